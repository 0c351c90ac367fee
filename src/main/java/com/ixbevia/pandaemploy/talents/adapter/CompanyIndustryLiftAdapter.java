/*
 * Lists industry names for the left column and marks the current row with blue text on a white
 * background. setPosition moves the mark and redraws all rows.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.login.bean.DictionaryBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class CompanyIndustryLiftAdapter extends BaseRecyclerAdapter<DictionaryBean> {
    private Context mContext;
    /**
     * Index of the marked row. Because it starts at 0, the first industry is marked until
     * setPosition is called.
     */
    private int mPosition;

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    public CompanyIndustryLiftAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView titleTv = holder.getText(R.id.title_tv);
        DictionaryBean companyCorporateBean = getItem(position);
        titleTv.setText(companyCorporateBean.name);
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
