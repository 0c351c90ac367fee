/*
 * Left column of the province, city and district picker: it lists ProvinceDataBean entries. The
 * row at the index given to setPosition gets the highlight text colour and a white background; the
 * other rows get color_000000 text and no background.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.login.bean.CityBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

/**
 * 省，市 ，区--选择左边适配器
 */

public class SelectLiftAdapter extends BaseRecyclerAdapter<CityBean.ProvinceDataBean>
{

    private Context mContext;
    /**
     * Starts at -1, so no row matches until setPosition is called.
     */
    private int mPosition = -1;

    public SelectLiftAdapter(Context mContext)
    {
        this.mContext = mContext;
    }


    public int getPosition()
    {
        return mPosition;
    }

    public void setPosition(int position)
    {
        this.mPosition = position;
        // A full rebind removes the earlier row's highlight and draws the new one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position)
    {
        TextView titleTv = holder.getText(R.id.title_tv);
        CityBean.ProvinceDataBean provinceDataBean =  getItem(position);
        // Shows name followed by s when s is non-empty, e.g. A and B give AB; otherwise name
        // alone.
        titleTv.setText(TextUtils.isEmpty(provinceDataBean.s) ? provinceDataBean.name :provinceDataBean.name + provinceDataBean.s);
        if (mPosition == position) {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
            titleTv.setBackground(mContext.getResources().getDrawable(R.color.white));
        } else {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            // Unselected rows drop their background here, whereas the middle and right columns set
            // white on every row.
            titleTv.setBackground(null);
        }
    }

    @Override
    public int getItemLayoutId(int viewType)
    {
        return R.layout.adapter_xmb_company_industry;
    }
}
