/*
 * Two navigation helpers that run from the Application context. Each makes one network request,
 * opens a screen on success and shows the server's message as a toast on failure. posReviewFail
 * loads a position's details and opens the job-posting screen with them. newMessage creates a
 * normal chat for a position and seeker, then opens the chat screen with a ChatBean built from the
 * reply. Neither helper notifies any listener, and the singleton keeps no state beyond itself.
 */
package com.ixbevia.pandaemploy.utils;

import com.hyphenate.chat.EMClient;
import com.ixbevia.pandaemploy.Application;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.career.activity.XMB_PostAjobActivity;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerMode;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewMode;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeMode;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewMode;
import com.ixbevia.pandaemploy.talents.bean.ChatCreateBean;
import com.zt.basemodule.view.toast.CustomToaseUtils;

/**
 * describe: 跳转的页面汇总
 */
public class GtuiUitls {
    /**
     * Created lazily by getInstance without locking and shared by all callers.
     */
    static GtuiUitls instance;

    public static GtuiUitls getInstance() {
        if (instance == null) {
            instance = new GtuiUitls();
        }
        return instance;
    }

    /**
     * Opens the posting screen only when the reply contains position info; a null posInfo does
     * nothing and shows no message.
     */
    public void posReviewFail(Application context, String posId) {
        XMB_CareerViewMode mViewModel = new XMB_CareerViewMode(context, new XMB_CareerMode(context));

        mViewModel.getDetail(posId, new Callback<XMB_CareerTypeDetailBean>() {
            @Override
            public void onSuccess(XMB_CareerTypeDetailBean bean) {
                XMB_CareerTypeDetailBean.PosInfoBean posInfo = bean.posInfo;
                if (posInfo != null) {
                    context.startActivity(XMB_PostAjobActivity.newIntent(context.getApplicationContext(), posInfo, 0));
                }

            }

            @Override
            public void onFailed(int code, String message) {
                CustomToaseUtils.getInstance().show(message);
            }
        });

    }
    public void newMessage(Application context, String posId,String perUserId) {
        XMB_ResumeViewMode  mViewModel  = new XMB_ResumeViewMode(context, new XMB_ResumeMode(context));

        // Type 0 requests a normal chat, so no direct-chat point count is read or changed.
        mViewModel.chatCreate(posId, perUserId, 0, new Callback<ChatCreateBean>() {
            @Override
            public void onSuccess(ChatCreateBean bean) {

                EMClient.getInstance().chatManager().getConversation("panda_per_" + bean.perUserId);

                ChatBean bean1 = new ChatBean();
                bean1.perUserAvatar = bean.perAvatar;
                bean1.comId = bean.comId;
                bean1.perUserId = bean.perUserId;
                bean1.resumeId = bean. resumeId;
                bean1.posId = bean.chatPosId;
                // Uses the same "panda_per_" plus user-id form as the greeting flows, so the chat
                // screen finds the same conversation.
                bean1.conversationId = "panda_per_" + bean.perUserId;
                bean1.posName = bean.chatPosName;
                bean1.perUserName = bean.perUserName;
                bean1.hasApply = 0;
                bean1.hasDown = 0;

                // The chat opens with an empty greeting text.
                bean1.context = "";

                context.startActivity(XMB_ChatBoxesActivity.newIntent(context, bean1));

            }

            @Override
            public void onFailed(int code, String message) {
                CustomToaseUtils.getInstance().show(message);
            }
        });

    }
}
