/*
 * Single-choice list of strings for a dialog. setPosition records the chosen row and rebinds every
 * row. onBindViewHolder paints that row's title in color_006EFF and all others in color_000000.
 * mPosition starts at -1, so no row is highlighted until setPosition is called.
 */
package com.ixbevia.pandaemploy.career.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class SexDialogAdapter extends BaseRecyclerAdapter<String> {
    private int mPosition = -1;
    private Context mContext;

    public SexDialogAdapter(final Context context) {
        mContext = context;
    }

    public void setPosition(int position) {
        mPosition = position;
        // A full rebind is needed because both the previously highlighted row and the new one must
        // be redrawn.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView title = holder.getText(R.id.title_tv);
        title.setText(getItem(position));
        if (mPosition == position) {
            title.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_xmb_sex_dialog;
    }
}
