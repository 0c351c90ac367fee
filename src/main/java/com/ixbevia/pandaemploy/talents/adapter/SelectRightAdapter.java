/*
 * Right column of the province, city and district picker: it lists TownDataBean entries. The text
 * of the row at the stored index is highlighted, and every row gets a white background.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.login.bean.CityBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

/**
 * 省，市 ，区--选择右边适配器
 */

public class SelectRightAdapter extends BaseRecyclerAdapter<CityBean.ProvinceDataBean.cityDataBean.TownDataBean> {
    private Context mContext;
    /**
     * -1 matches no row, so nothing is highlighted until setPosition is called.
     */
    private int mPosition = -1;

    public SelectRightAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setPosition(int position) {
        this.mPosition = position;
        // Redraws all rows so that only the new index stays highlighted.
        notifyDataSetChanged();
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView titleTv = holder.getText(R.id.title_tv);
        CityBean.ProvinceDataBean.cityDataBean.TownDataBean cityDataBean = getItem(position);
        // The local named cityDataBean holds a TownDataBean. Its text is name followed by s when s
        // is non-empty, e.g. A and B give AB.
        titleTv.setText(TextUtils.isEmpty(cityDataBean.s) ? cityDataBean.name :cityDataBean.name + cityDataBean.s);

        if (mPosition == position){
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
        }else {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }
        titleTv.setBackground(mContext.getResources().getDrawable(R.color.white));
    }
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_company_industry;
    }
}
