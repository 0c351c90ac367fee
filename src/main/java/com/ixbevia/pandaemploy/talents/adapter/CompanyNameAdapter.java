/*
 * Lists company name strings and shows in blue each row whose text exactly equals the name given
 * to the constructor. All other rows are black.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class CompanyNameAdapter extends BaseRecyclerAdapter<String> {
    private Context mContext;
    private String name;

    public CompanyNameAdapter(Context context, String name) {
        this.mContext = context;
        // Must not be null, because binding calls name.equals for every row. Duplicate matching
        // strings are all highlighted.
        this.name = name;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView titleTv = holder.getText(R.id.title_tv);
        String s = getItem(position);
        titleTv.setText(s);
        if (name.equals(s)) {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
        } else {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_companyname;
    }
}
