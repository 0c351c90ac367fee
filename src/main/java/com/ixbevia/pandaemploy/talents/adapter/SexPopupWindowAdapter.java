/*
 * Lists plain strings for a popup and shows the row at the index given to setPosition in
 * color_006EFF, with the rest in color_000000. setPosition rebinds all rows, and the starting -1
 * matches no row.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class SexPopupWindowAdapter  extends BaseRecyclerAdapter<String> {

    private Context mContext;
    private int mPosition = -1;

    public SexPopupWindowAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView titleTv = holder.getText(R.id.title_tv);

        titleTv.setText(getItem(position));

        // Both branches set a colour, so a recycled row loses any earlier highlight.
        if (mPosition == position) {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
        } else {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_sex_popup_window;
    }

}
