/*
 * Lists position names and marks one row with blue text on a white background; every other row has
 * black text and no background. setPosition moves the mark and redraws all rows.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class AllAdapter extends BaseRecyclerAdapter<AllPositionsBean.RowsBean> {
    private Context mContext;
    /**
     * Index of the marked row. Because it starts at 0, the first row is marked until setPosition
     * is called.
     */
    private int mPosition;

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    public AllAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView titleTv = holder.getText(R.id.title_tv);
        AllPositionsBean.RowsBean item = getItem(position);
        titleTv.setText(item.posName);
        if (mPosition == position) {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
            titleTv.setBackground(mContext.getResources().getDrawable(R.color.white));
        } else {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            titleTv.setBackground(null);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_company_industry;
    }
}
