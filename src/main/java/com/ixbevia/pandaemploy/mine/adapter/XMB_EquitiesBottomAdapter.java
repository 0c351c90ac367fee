/*
 * Builds one card per service package. The card title shows the package name, and an inner
 * vertical RecyclerView lists that package's service items through a new
 * XMB_EquitiesBottomItemAdapter. Cards at odd positions get darker title and list backgrounds,
 * which stripes the list.
 */
package com.ixbevia.pandaemploy.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.mine.bean.VasListBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

import java.util.List;

public class XMB_EquitiesBottomAdapter extends BaseRecyclerAdapter<VasListBean.RowsBean> {

    private Context mContext;

    public XMB_EquitiesBottomAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemLayoutId(int position) {
        return   R.layout.adapter_equities_bottom_adapter;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {

        VasListBean.RowsBean rowsBean = getItem(position);
        TextView title_tv__ = holder.getText(R.id.title_tv);
        title_tv__.setText(rowsBean.packageName);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // The layout manager and the inner adapter are set again on every bind, so a reused row
        // always lists only the items of the package it is now bound to.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));


        List<VasListBean.RowsBean.PandaComServiceItemVoListBean> pandaComServiceItemVoList = rowsBean.pandaComServiceItemVoList;

        XMB_EquitiesBottomItemAdapter xmb_equitiesBottomItemAdapter = new XMB_EquitiesBottomItemAdapter();
        recyclerView.setAdapter(xmb_equitiesBottomItemAdapter);
        xmb_equitiesBottomItemAdapter.setNewData(pandaComServiceItemVoList);

        // Alternate background colours for odd rows
        if (position % 2 == 1) {
            // Example: positions 1 and 3 get these darker colours, while positions 0 and 2 are not
            // touched here.
            title_tv__.setBackground(mContext.getResources().getDrawable(R.color.color_2B2D41));
            recyclerView.setBackground(mContext.getResources().getDrawable(R.color.color_242637));
        }

    }
}
