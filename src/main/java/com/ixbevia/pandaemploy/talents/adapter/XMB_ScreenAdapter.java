/*
 * Shows a list of strings in the same row layout as the note-the-interview list, highlighting
 * title_tv only for the row at mPosition.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class XMB_ScreenAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Held at -1, which matches no adapter position, so each bind clears the selected state.
     */
    private int mPosition = -1;


    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        String bean = getItem(position);
        TextView textView = holder.getText(R.id.title_tv);
        textView.setText(bean);
        if (mPosition == position) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }

    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_note_the_interview;
    }
}
