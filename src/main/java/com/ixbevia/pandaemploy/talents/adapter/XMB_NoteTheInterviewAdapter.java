/*
 * Binds a list of plain strings into rows of the adapter_xmb_note_the_interview layout. In each
 * row, title_tv is marked selected only when the row's position equals mPosition.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class XMB_NoteTheInterviewAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Starts at -1, which matches no position. Nothing in this class reassigns it, so every row
     * binds unselected.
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

    public interface CallBack {
        void callBack(int position);
    }

    private CallBack mCallBack;

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
