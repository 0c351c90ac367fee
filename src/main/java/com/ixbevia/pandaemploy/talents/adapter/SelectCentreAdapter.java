/*
 * Middle column of the province, city and district picker: it lists cityDataBean entries and
 * highlights the row at the index passed to setPosition. The adapter only stores that index and
 * redraws; choosing it is left to the caller.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.login.bean.CityBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

/**
 * 省，市 ，区--选择中间适配器
 */

public class SelectCentreAdapter extends BaseRecyclerAdapter<CityBean.ProvinceDataBean.cityDataBean>
{

    private Context mContext;
    /**
     * The starting value of -1 matches no bound position, so no row is highlighted until
     * setPosition is called.
     */
    private int mPosition = -1;


    public SelectCentreAdapter(Context mContext)
    {
        this.mContext = mContext;
    }

    public void setPosition(int position)
    {
        this.mPosition = position;
        // Rebinds every row, so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }
    public int getPosition()
    {
        return mPosition;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position)
    {
        TextView titleTv = holder.getText(R.id.title_tv);
        CityBean.ProvinceDataBean.cityDataBean cityDataBean = getItem(position);
        // When s is non-empty it is appended to name, e.g. name A and s B show AB. Otherwise name
        // is shown alone.
        titleTv.setText(TextUtils.isEmpty(cityDataBean.s) ? cityDataBean.name :cityDataBean.name + cityDataBean.s);

        if (mPosition == position){
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
        }else {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }
        // Every row gets a white background whatever its selection state.
        titleTv.setBackground(mContext.getResources().getDrawable(R.color.white));
    }

    @Override
    public int getItemLayoutId(int viewType)
    {
        return R.layout.adapter_xmb_company_industry;
    }
}
