/*
 * Lists the sub-entries of an industry for the right column. Every row gets a white background,
 * and only the current row gets blue text. setPosition moves it and redraws all rows.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.login.bean.DictionaryBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class CompanyIndustryRightAdapter extends BaseRecyclerAdapter<DictionaryBean.ChileBean> {
    private Context mContext;
    /**
     * Because it starts at 0, the first sub-entry shows blue text until setPosition is called.
     */
    private int mPosition;

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    public CompanyIndustryRightAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView titleTv = holder.getText(R.id.title_tv);
        DictionaryBean.ChileBean companyCorporateBean = getItem(position);
        titleTv.setText(companyCorporateBean.name);
        if (mPosition == position) {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
        } else {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }
        titleTv.setBackground(mContext.getResources().getDrawable(R.color.white));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_company_industry;
    }
}
