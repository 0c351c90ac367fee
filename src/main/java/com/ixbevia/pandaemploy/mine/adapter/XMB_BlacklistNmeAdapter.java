package com.ixbevia.pandaemploy.mine.adapter;

import android.content.Context;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

/**
 * Adapter for blacklist rows of XMB_NearTheTalentBean. Binding is empty, so each row shows only
 * what the layout itself holds.
 */
public class XMB_BlacklistNmeAdapter extends BaseRecyclerAdapter<XMB_NearTheTalentBean> {

    private Context mContext;
    public XMB_BlacklistNmeAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_xmb_blacklistnme;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {


    }
}
