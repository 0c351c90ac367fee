/*
 * Shows one string per row beside a colored swatch picked by row position. Rows 0 to 3 each get a
 * different rounded drawable as the image background. Rows from 4 on get no background set here,
 * so they keep whatever the image view already had.
 */
package com.ixbevia.pandaemploy.career.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class XMB_SalaryAdapter extends BaseRecyclerAdapter<String> {
    private Context mContext;

    public XMB_SalaryAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        holder.setText(R.id.title_tv, getItem(position));
        ImageView img = holder.getImage(R.id.img);
        // The swatch follows the row index rather than the text, so reordering the strings changes
        // which color each one gets.
        switch (position) {
            case 0:
                img.setBackground(mContext.getResources().getDrawable(R.drawable.shap_r4_ff));
                break;
            case 1:
                img.setBackground(mContext.getResources().getDrawable(R.drawable.shap_r4_8d));
                break;
            case 2:
                img.setBackground(mContext.getResources().getDrawable(R.drawable.shap_r4_f7));
                break;
            case 3:
                img.setBackground(mContext.getResources().getDrawable(R.drawable.shap_r4_79));
                break;
        }
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_xmb_salary;
    }
}
