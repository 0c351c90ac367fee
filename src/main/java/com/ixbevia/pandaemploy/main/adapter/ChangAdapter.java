/*
 * Lists saved phrases. When a phrase's text is tapped, it posts an EventChagnBean with code 4 and
 * that text on the default EventBus, then hands the same text to the CallBack. The event is posted
 * first and the callback is called without a check, so it must be set before any tap.
 */
package com.ixbevia.pandaemploy.main.adapter;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.main.Bean.PhraseBean;
import com.ixbevia.pandaemploy.resume.bean.EventChagnBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

public class ChangAdapter extends BaseRecyclerAdapter<PhraseBean> {
    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        PhraseBean curBean = getItem(position);
        holder.setText(R.id.tv_content, curBean.content);


        holder.getView(R.id.tv_content).setOnClickListener(view -> {
            EventBus.getDefault().post(new EventChagnBean(4, curBean.content));

            mCallBack.callBack(curBean.content);

        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_chat_chang;
    }

    private CallBack mCallBack;

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface CallBack {
        void callBack(String content);
    }
}
