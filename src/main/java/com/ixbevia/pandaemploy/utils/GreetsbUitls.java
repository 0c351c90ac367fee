/*
 * Opens a chat with a job seeker from two kinds of talent-list rows, first asking the user to pick
 * a position when the row has none. sayHello handles résumé rows and always requests a normal
 * chat. sayHello2 handles nearby-talent rows: when no chat exists yet it spends a direct-chat
 * point, and with no points left it shows the recruiting advisor's contact dialog instead. Each
 * chat-create success builds a ChatBean, reports it to the matching listener and starts the chat
 * screen. The two listeners live on the single shared instance, so a listener stays set until
 * replaced.
 */
package com.ixbevia.pandaemploy.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.hyphenate.chat.EMClient;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_XieYiWebViewActivity;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeMode;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewMode;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.bean.ChatCreateBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_ResumeTypeBean;
import com.ixbevia.pandaemploy.talents.view.AllPositionsDialog;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineDialog;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineServiceDialog;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.List;

/**
 * describe: 对话、直聊点数逻辑
 */
public class GreetsbUitls {
    /**
     * Created lazily by getInstance without locking, so every caller shares this one object and
     * its two listeners.
     */
    static GreetsbUitls instance;

    public static GreetsbUitls getInstance() {
        if (instance == null) {
            instance = new GreetsbUitls();
        }
        return instance;
    }

    /**
     * Returns the shared instance so a listener setter can be chained onto the call.
     */
    public GreetsbUitls sayHello(Activity context, XMB_ResumeTypeBean.RowsBean item, int  type) {
        XMB_ResumeViewMode mViewModel  = new XMB_ResumeViewMode(context.getApplication(), new XMB_ResumeMode(context.getApplication()));
        // Type 3 reads the row's hasConversation flag and any other type reads hasChat; a value of
        // 1 or more counts as an existing conversation.
        int i = type == 3 ? item.hasConversation : item.hasChat;
        String context1;
        // An existing conversation opens with an empty greeting text, and a new one opens with the
        // greeting text "打招呼".
        if (i >= 1) {
            context1 = "";
        } else {
            context1 = "打招呼";
        }

        // With no posId on the row, the open positions are fetched and the user picks one in a
        // dialog; an empty list only shows a toast and opens nothing.
        if (TextUtils.isEmpty(item.posId)) {
            // Effectively final copy so the anonymous callback and the lambda inside it can
            // capture the greeting text.
            String finalContext = context1;
            mViewModel.posNameList(1, new Callback<AllPositionsBean>() {
                @Override
                public void onSuccess(AllPositionsBean bean) {
                    List<AllPositionsBean.RowsBean> rows = bean.rows;
                    if (rows.size() == 0) {
                        CustomToaseUtils.getInstance().show("没有在招职位，无法发起沟通");
                    } else {
                        AllPositionsDialog dialog = new AllPositionsDialog(context);
                        dialog.setData(rows);
                        dialog.show();
                        dialog.setCallBack(bean1 -> {
                            // The position chosen in the dialog supplies the posId that the row
                            // lacked.
                            chatCreate1(context, mViewModel, bean1.posId,item,0, finalContext);
                        }); //0 普通  1 直聊

                    }

                }

                @Override
                public void onFailed(int code, String message) {
                    // Both listeners are told, since either flow may be waiting on this shared
                    // instance.
                    if (mCallBack != null) mCallBack.onFailed();
                    if (mCallBack2 != null) mCallBack2.onFailed();

                }
            });

        } else {
            chatCreate1(context, mViewModel, item.posId, item,0, context1);

        }
        return instance;
    }

    /**
     * Creates the chat for a résumé row, sending the row's perUserId, and on success copies the
     * server reply into a ChatBean with hasApply and hasDown set to 0 and the greeting text in
     * context. mCallBack is told before the chat screen starts. Unlike chatCreate, it changes no
     * point count and does not modify the row.
     */
    private void chatCreate1(Activity context, XMB_ResumeViewMode mViewModel, String posId, XMB_ResumeTypeBean.RowsBean item,int type,String context1) {
        mViewModel.chatCreate(posId, item.perUserId, type, new Callback<ChatCreateBean>() {
            @Override
            public void onSuccess(ChatCreateBean bean) {

                EMClient.getInstance().chatManager().getConversation("panda_per_" + bean.perUserId);

                ChatBean bean1 = new ChatBean();
                bean1.perUserAvatar = bean.perAvatar;
                bean1.comId = bean.comId;
                bean1.perUserId = bean.perUserId;
                bean1.resumeId = bean. resumeId;
                bean1.posId = bean.chatPosId;
                // The conversation id is "panda_per_" followed by the seeker's user id; for
                // example, user id 42 gives "panda_per_42".
                bean1.conversationId = "panda_per_" + bean.perUserId;
                bean1.posName = bean.chatPosName;
                bean1.perUserName = bean.perUserName;
                bean1.hasApply = 0;
                bean1.hasDown = 0;
                bean1.comName = bean.comName;

                bean1.context = context1;
                // The listener receives the row and bean before the chat screen is started.
                if (mCallBack != null) {
                    mCallBack.callBack(item, bean1);
                }

                EMClient.getInstance().chatManager().getConversation("panda_per_" + item.perUserId);
                context.startActivity(XMB_ChatBoxesActivity.newIntent(context, bean1));
            }

            @Override
            public void onFailed(int code, String message) {
                // The server's message is shown as a toast before both listeners are notified.
                CustomToaseUtils.getInstance().show(message);
                if (mCallBack != null) mCallBack.onFailed();
                if (mCallBack2 != null) mCallBack2.onFailed();

            }
        });
    }

    /**
     * context1 is the greeting text. It is used only when a new direct chat is opened, and
     * reopening an existing chat passes an empty text.
     */
    public GreetsbUitls sayHello2(Activity context, XMB_NearTheTalentBean.RowsBean item, String context1) {
        XMB_ResumeViewMode mViewModel = new XMB_ResumeViewMode(context.getApplication(), new XMB_ResumeMode(context.getApplication()));
        // A hasChat of 1 or more means a chat already exists, so it is reopened as a normal chat
        // (type 0) that spends no point.
        if (item.hasChat >= 1) {

            if (TextUtils.isEmpty(item.posId)) {
                mViewModel.posNameList(1, new Callback<AllPositionsBean>() {
                    @Override
                    public void onSuccess(AllPositionsBean bean) {
                        List<AllPositionsBean.RowsBean> rows = bean.rows;
                        if (rows.size() == 0) {
                            CustomToaseUtils.getInstance().show("没有在招职位，无法发起沟通");
                        } else {
                            AllPositionsDialog dialog = new AllPositionsDialog(context);
                            dialog.setData(rows);
                            dialog.show();
                            dialog.setCallBack(bean1 -> {
                                chatCreate(context, mViewModel, bean1.posId, item, 0, "");
                            }); //0 普通  1 直聊

                        }

                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mCallBack != null) mCallBack.onFailed();
                        if (mCallBack2 != null) mCallBack2.onFailed();
                    }
                });
            } else {
                chatCreate(context, mViewModel, item.posId, item, 0, "");
            }

        } else {
            // The point count is read from the locally stored login data. With at least one point,
            // the user must pick a position in the direct-chat dialog even if the row already has
            // a posId.
            if (LoginDTO.get().getReChatNum() > 0) {

                mViewModel.posNameList(1, new Callback<AllPositionsBean>() {
                    @Override
                    public void onSuccess(AllPositionsBean bean) {
                        List<AllPositionsBean.RowsBean> rows = bean.rows;
                        if (rows.size() == 0) {
                            CustomToaseUtils.getInstance().show("没有在招职位，无法发起沟通");
                        } else {
                            XMB_OnlineDialog dialog = new XMB_OnlineDialog(context);
                            // The labels show the remaining points and the cost of one; for
                            // example, 5 points gives "5直聊点数".
                            dialog.setData(rows, LoginDTO.get().getReChatNum() + "直聊点数", "1直聊点数");
                            dialog.show();
                            dialog.setCallBack(bean1 -> {
                                // Type 1 marks this as a direct chat, which makes chatCreate lower
                                // the local point count on success.
                                chatCreate(context, mViewModel, bean1.posId, item, 1, context1);
                            });
                        }

                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mCallBack != null) mCallBack.onFailed();
                        if (mCallBack2 != null) mCallBack2.onFailed();
                    }
                });


            } else {
                // With no points left, no chat is opened; the advisor's details are fetched and
                // shown in a contact dialog.
                mViewModel.getSalerInfo(new Callback<SalerInfoBean>() {
                    @Override
                    public void onSuccess(SalerInfoBean bean) {
                        SalerInfoBean.SalerBean salerInfo = bean.salerInfo;
                        XMB_OnlineServiceDialog dialog = new XMB_OnlineServiceDialog(context);
                        // Shows whichever of mobile and telephone is present, or both joined as
                        // "mobile ｜ telephone". If both are empty, the first branch passes the
                        // empty telephone.
                        if (TextUtils.isEmpty(salerInfo.mobile)) {
                            dialog.setData(salerInfo.name, "您的专属招聘顾问", "亲，您的直聊点数不足\n请联系您的专属招聘顾问", salerInfo.telephone, "");

                        } else if (TextUtils.isEmpty(salerInfo.telephone)) {
                            dialog.setData(salerInfo.name, "您的专属招聘顾问", "亲，您的直聊点数不足\n请联系您的专属招聘顾问", salerInfo.mobile, "");

                        } else {
                            dialog.setData(salerInfo.name, "您的专属招聘顾问", "亲，您的直聊点数不足\n请联系您的专属招聘顾问", salerInfo.mobile + " ｜ " + salerInfo.telephone, "");

                        }
                        dialog.show();
                        // The contact button opens the customer-service web page in the web-view
                        // activity with mode 3.
                        dialog.setCallBack(() -> {
                            //点击联系-进入客服界面
                            ActivityUtils.startActivity(XMB_XieYiWebViewActivity.newIntent(context, 3, "https://tb.53kf.com/code/wx/YOUR_53KF_ID/7"));
                        });
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        CustomToaseUtils.getInstance().show(message);
                        if (mCallBack != null) mCallBack.onFailed();
                        if (mCallBack2 != null) mCallBack2.onFailed();

                    }
                });

            }
        }


        return instance;
    }

    /**
     * Runs for both normal (0) and direct (1) chats; only a direct chat lowers the local point
     * count by one on success.
     */
    private void chatCreate(Activity context, XMB_ResumeViewMode mViewModel, String posId, XMB_NearTheTalentBean.RowsBean item, int type, String context1) {
        // Sends the row's perId as the seeker id, whereas chatCreate1 sends perUserId.
        mViewModel.chatCreate(posId, item.perId, type, new Callback<ChatCreateBean>() {
            @Override
            public void onSuccess(ChatCreateBean bean) {
                // The count is read only after the server accepts the chat, so a failed request
                // leaves it unchanged. For example, 3 stays 3 on failure and becomes 2 after a
                // direct chat succeeds.
                int i = LoginDTO.get().getReChatNum();
                // Only the local count is changed; a reopen (type 0) spends no point.
                if (type == 1) LoginDTO.get().setReChatNum(i - 1);


                EMClient.getInstance().chatManager().getConversation("panda_per_" + bean.perUserId);

                ChatBean bean1 = new ChatBean();
                bean1.perUserAvatar = bean.perAvatar;
                bean1.comId = bean.comId;
                bean1.perUserId = bean.perUserId;
                bean1.resumeId = bean. resumeId;
                bean1.posId = bean.chatPosId;
                bean1.conversationId = "panda_per_" + bean.perUserId;
                bean1.posName = bean.chatPosName;
                bean1.perUserName = bean.perUserName;
                bean1.hasApply = 0;
                bean1.hasDown = 0;
                bean1.context = context1;
                bean1.comName = bean.comName;

                // Marks the row as chatted so that a later sayHello2 on the same row takes the
                // reopen path and spends no point.
                item.hasChat = 1;
                // The listener receives the row already updated with hasChat set to 1.
                if (mCallBack2 != null) {
                    mCallBack2.callBack(item,bean1);
                }
                EMClient.getInstance().chatManager().getConversation(bean1.conversationId);
                context.startActivity(XMB_ChatBoxesActivity.newIntent(context, bean1));
            }

            @Override
            public void onFailed(int code, String message) {
                CustomToaseUtils.getInstance().show(message);
                if (mCallBack != null) mCallBack.onFailed();
                if (mCallBack2 != null) mCallBack2.onFailed();

            }
        });
    }

    /**
     * Receives results from sayHello only, but its onFailed is also called for failures in the
     * sayHello2 flow.
     */
    private CallBack mCallBack;

    public interface CallBack {
        void callBack(XMB_ResumeTypeBean.RowsBean item,ChatBean bean);

        void onFailed();
    }

    /**
     * Replaces any earlier listener on the shared instance; passing null stops notifications.
     */
    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }


    /**
     * Receives results from sayHello2 only, but its onFailed is also called for failures in the
     * sayHello flow.
     */
    private CallBack2 mCallBack2;

    public interface CallBack2 {
        void callBack(XMB_NearTheTalentBean.RowsBean item,ChatBean bean);

        void onFailed();
    }

    /**
     * Replaces any earlier listener on the shared instance; passing null stops notifications.
     */
    public void setCallBack2(CallBack2 mCallBack) {
        this.mCallBack2 = mCallBack;
    }

}
