/*
 * Single-choice list of strings: setPosition stores the chosen index and rebinds, so only that
 * row's title is marked selected. getPosition returns the stored index, where -1 means nothing has
 * been chosen yet.
 */
package com.ixbevia.pandaemploy.career.adapter;

import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class XMB_PostJobNextAdapter extends BaseRecyclerAdapter<String> {
    private int mPosition = -1;

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        String title = getItem(position);
        TextView textView = holder.getText(R.id.title_tv);
        textView.setText(title);
        // The choice is shown only through the view's selected state, so its look depends on the
        // title view's state-based drawables.
        if (mPosition == position) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_xmb_post_job_next;
    }
}
