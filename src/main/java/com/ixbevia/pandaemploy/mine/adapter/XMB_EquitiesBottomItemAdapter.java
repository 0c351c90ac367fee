/*
 * Lists the service items inside one package card, binding only each item's name into the row
 * title. The parent package adapter creates one instance for each card it binds and hands it that
 * package's item list.
 */
package com.ixbevia.pandaemploy.mine.adapter;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.mine.bean.VasListBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class XMB_EquitiesBottomItemAdapter extends BaseRecyclerAdapter<VasListBean.RowsBean.PandaComServiceItemVoListBean> {

    public XMB_EquitiesBottomItemAdapter() {

    }

    @Override
    public int getItemLayoutId(int position) {
        return   R.layout.adapter_xmb_equities_bottom_item;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        VasListBean.RowsBean.PandaComServiceItemVoListBean rowsBean = getItem(position);
        holder.setText(R.id.title_tv, rowsBean.name);

    }
}
