/*
 * Lists strings as single-select rows. mPosition holds the index of the last tapped row, and each
 * bind marks only that row's title as selected. A tap stores the index, redraws the rows and
 * reports the index to the callback.
 */
package com.ixbevia.pandaemploy.resume.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class XMB_BlacklistAdapter extends BaseRecyclerAdapter<String> {
    /**
     * -1 means nothing is chosen yet, so every row starts unselected.
     */
    private int mPosition=-1;
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_black_list;
    }



    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, final int position) {
        String mBean = getItem(position);
        TextView text = holder.getText(R.id.title_tv);
        text.setText(mBean);
        if (mPosition==position){
            text.setSelected(true);
        }else {
            text.setSelected(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redrawing every row clears the old selection as the new one is shown.
                mPosition=position;
                notifyDataSetChanged();
                // mCallBack is called without a null check, so setCallBack must run before the
                // first tap.
                mCallBack.callBack(position);
            }
        });
    }


    private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(int position);
    }


}
