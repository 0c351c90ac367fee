/*
 * Binds each conversation row from a HomeBean.RowsBean and its optional chat conversation: name,
 * job, an applied marker, the avatar, a last-message preview with its time, and an unread badge.
 * Long-pressing a row passes the row's current adapter position to a CallBack set by the host, and
 * the host decides what deleting means.
 */
package com.ixbevia.pandaemploy.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.main.Bean.HomeBean;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

import java.util.Date;

/**
 * 消息列表：每行一个会话，未读数取自聊天 SDK 的会话
 */
public class XMB_HomeAdapter extends BaseRecyclerAdapter<HomeBean.RowsBean> {

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        HomeBean.RowsBean bean = getItem(position);
        TextView nameTv = holder.getText(R.id.name_tv);
        CommonUtils.setTextViewBold(nameTv);
        nameTv.setText(bean.perUserName);
        holder.setText(R.id.job_tv, bean.posName);
        // The applied marker shows only when hasApply equals 1; any other value hides it.
        holder.getView(R.id.baoming_tv).setVisibility(bean.hasApply == 1 ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(bean.perUserAvatar).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure)).into(holder.getImage(R.id.image));

        // A row may have no chat conversation; then no last message is read and the else branch
        // falls back to lastChatDate.
        EMMessage last = bean.emConversation == null ? null : bean.emConversation.getLastMessage();
        if (last != null) {
            String digest = EaseCommonUtils.getMessageDigest(last, mContext);
            // A digest that contains "posId" is shown as a card-message label instead of its raw
            // text.
            holder.setText(R.id.content_tv, digest.contains("posId") ? "[卡片消息]" : digest);
            holder.setText(R.id.time_tv, EaseDateUtils.getTimestampString(mContext, new Date(last.getMsgTime())));
        } else {
            holder.setText(R.id.content_tv, "");
            // A lastChatDate of 0 or less leaves the time blank.
            holder.setText(R.id.time_tv, bean.lastChatDate > 0 ? EaseDateUtils.getTimestampString(mContext, new Date(bean.lastChatDate)) : "");
        }
        int unread = bean.emConversation == null ? 0 : bean.emConversation.getUnreadMsgCount();
        TextView unreadTv = holder.getText(R.id.unread_tv);
        unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped in the text, e.g. 150 shows "99+"; a count of 0 hides the
        // badge.
        unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));

        holder.itemView.setOnLongClickListener(v -> {
            if (mCallBack != null) {
                // getAdapterPosition is read when the press happens, not at bind time, so the
                // index stays correct if rows shifted after binding.
                mCallBack.delete(holder.getAdapterPosition());
            }
            return true;
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_home;
    }

    private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        void delete(int position);
    }
}
