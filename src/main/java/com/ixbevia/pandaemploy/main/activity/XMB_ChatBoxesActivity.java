/*
 * Chat screen with one job seeker. The adapter always gets a list with mResumeRow as row 0 and
 * every message of the local conversation after it. refreshMessages rebuilds that list on start,
 * when resume info arrives, on received or read messages and after each successful send. Text,
 * greetings, phrases, interview and job cards (sent as JSON text) and images all go through
 * send(), which copies each message to the server record once the chat library reports success.
 * The toolbar marks the candidate unsuitable, gets the phone number, invites to interview, sends a
 * job and opens settings.
 */
package com.ixbevia.pandaemploy.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.career.activity.XMB_CareerDetailsActivity;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeBean;
import com.ixbevia.pandaemploy.databinding.ActivityXmbChatBoxesBinding;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.main.Bean.DazhaohuBean;
import com.ixbevia.pandaemploy.main.Bean.MianshiyaoqingBean;
import com.ixbevia.pandaemploy.main.Bean.PhraseBean;
import com.ixbevia.pandaemploy.main.Bean.XMB_ChatBoxesBean;
import com.ixbevia.pandaemploy.main.Bean.Yaoqingbaomingbean;
import com.ixbevia.pandaemploy.main.adapter.AppsAdapter;
import com.ixbevia.pandaemploy.main.adapter.ChangAdapter;
import com.ixbevia.pandaemploy.main.adapter.XMB_ChatBoxesAdapter;
import com.ixbevia.pandaemploy.main.mvvm.XMB_MainViewMode;
import com.ixbevia.pandaemploy.main.mvvm.XMB_MainViewModelFactory;
import com.ixbevia.pandaemploy.mine.view.BaseMyDialog;
import com.ixbevia.pandaemploy.resume.activity.XMB_ResumeDetailsActivity;
import com.ixbevia.pandaemploy.resume.activity.XMB_ResumeInviteActivity;
import com.ixbevia.pandaemploy.resume.bean.AppBean;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.bean.NearDetailesBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_ResumeTypeBean;
import com.ixbevia.pandaemploy.talents.view.AllPositionsDialog;
import com.ixbevia.pandaemploy.utils.CallUpUitls;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.imgpick.GlideEngine;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述 与求职者的聊天页面：第 0 行为简历卡片，其后为会话消息
 */
public class XMB_ChatBoxesActivity extends BaseMvvmActivity<ActivityXmbChatBoxesBinding, XMB_MainViewMode> {

    /**
     * The caller's extras; hasDown and mobile are updated in place after the phone flow or when
     * the resume supplies a number.
     */
    private ChatBean mChatBean;
    private XMB_ChatBoxesAdapter mAdapter;
    private ChangAdapter mChangAdapter;
    /**
     * Turns card beans into the JSON text that is sent as a plain text message.
     */
    private final Gson mGson = new Gson();
    /**
     * 第 0 行，简历信息到达后填入
     */
    private final XMB_ChatBoxesBean mResumeRow = new XMB_ChatBoxesBean();
    /**
     * Set on the first prompt, so the invite question appears at most once per screen instance.
     */
    private boolean mAskedInvite;

    /**
     * Both callbacks come off the main thread and are posted to the UI thread; a message in any
     * conversation causes this conversation to be rebuilt.
     */
    private final EMMessageListener mMessageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            runOnUiThread(() -> refreshMessages());
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            runOnUiThread(() -> refreshMessages());
        }
    };

    /**
     * 可从 Application 启动（推送），所以带 FLAG_ACTIVITY_NEW_TASK
     */
    public static Intent newIntent(Context context, ChatBean chatBean) {
        Intent intent = new Intent(context, XMB_ChatBoxesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bean", chatBean);
        return intent;
    }

    /**
     * 邀请面试后进入：进入即发出面试邀请卡片
     */
    public static Intent newIntent(Context context, ChatBean chatBean, MianshiyaoqingBean mianshiyaoqingBean) {
        // The card extra is sent only if the ChatBean context is also 邀请面试; see initData.
        Intent intent = newIntent(context, chatBean);
        intent.putExtra("mianshi", mianshiyaoqingBean);
        return intent;
    }

    @Override
    public Class<XMB_MainViewMode> onBindViewModel() {
        return XMB_MainViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_chat_boxes;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        mChatBean = (ChatBean) getIntent().getSerializableExtra("bean");
        mBinding.titlebar.leftExit(this);
        mBinding.titlebar.setTitle(mChatBean.perUserName);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new XMB_ChatBoxesAdapter(this, mChatBean);
        mAdapter.setCallBack(new XMB_ChatBoxesAdapter.CallBack() {
            @Override
            public void details(int position) {
                // The position is ignored; the resume shown is always this chat's candidate, built
                // from the chat bean.
                XMB_ResumeTypeBean.RowsBean row = new XMB_ResumeTypeBean.RowsBean();
                row.perUserId = mChatBean.perUserId;
                row.resumeId = mChatBean.resumeId;
                row.posId = mChatBean.posId;
                row.posName = mChatBean.posName;
                startActivity(XMB_ResumeDetailsActivity.newIntent(XMB_ChatBoxesActivity.this, row, 2));
            }

            @Override
            public void zhiwei(int position) {
                XMB_CareerTypeBean.RowsBean row = new XMB_CareerTypeBean.RowsBean();
                // Only the id is filled, from this chat's posId, whatever row was tapped.
                row.id = mChatBean.posId;
                startActivity(XMB_CareerDetailsActivity.newIntent(XMB_ChatBoxesActivity.this, 3, row, -1));
            }

            /**
             * 对方发来"您好，我已报名了"：每次打开聊天只问一次是否邀请面试
             */
            @Override
            public void mianshiyaoqing() {
                if (mAskedInvite) {
                    return;
                }
                mAskedInvite = true;
                BaseMyDialog dialog = new BaseMyDialog(XMB_ChatBoxesActivity.this);
                dialog.setCancelTv("温馨提示", "对方已报名，是否邀请面试？", "取消", "邀请");
                dialog.show();
                dialog.setCallBack(new BaseMyDialog.CallBack() {
                    @Override
                    public void save() {
                        // Reuses the invite button's handler, so accepting here opens the same
                        // invite page with request code 2.
                        mBinding.inviteTv.performClick();
                    }

                    @Override
                    public void quxiao() {

                    }
                });
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);

        // 常用语：只在点击它的这个聊天里发出（EventChagnBean(4) 会传到每个打开的聊天）
        mBinding.changRecycler.setLayoutManager(new LinearLayoutManager(this));
        mChangAdapter = new ChangAdapter();
        // Picking a phrase hides the panel and sends the phrase as text.
        mChangAdapter.setCallBack(content -> {
            mBinding.changLl.setVisibility(View.GONE);
            sendText(content);
        });
        mBinding.changRecycler.setAdapter(mChangAdapter);
        // The phrase panel and the apps grid never show together; opening phrases hides the grid
        // and reloads the phrases each time.
        mBinding.changTv.setOnClickListener(v -> {
            if (mBinding.changLl.getVisibility() == View.VISIBLE) {
                mBinding.changLl.setVisibility(View.GONE);
            } else {
                mBinding.appsRecycler.setVisibility(View.GONE);
                mBinding.changLl.setVisibility(View.VISIBLE);
                getPhrase();
            }
        });

        List<AppBean> apps = new ArrayList<>();
        apps.add(new AppBean(R.drawable.ic_chat_photo, "照片"));
        apps.add(new AppBean(R.drawable.ic_chat_camera, "拍照"));
        AppsAdapter appsAdapter = new AppsAdapter(apps);
        // Sign 1 opens the gallery for one image, and any other sign opens the camera; both come
        // back through PictureConfig.CHOOSE_REQUEST.
        appsAdapter.setCallBack(sign -> {
            mBinding.appsRecycler.setVisibility(View.GONE);
            if (sign == 1) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        mBinding.appsRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.appsRecycler.setAdapter(appsAdapter);
        mBinding.moreImg.setOnClickListener(v -> {
            mBinding.changLl.setVisibility(View.GONE);
            mBinding.appsRecycler.setVisibility(mBinding.appsRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        mBinding.sendTv.setOnClickListener(v -> {
            String content = mBinding.contentEt.getText().toString();
            // Whitespace-only input is rejected, but non-blank text is sent untrimmed.
            if (TextUtils.isEmpty(content.trim())) {
                showOneToast("请输入消息内容");
                return;
            }
            mBinding.contentEt.setText("");
            sendText(content);
        });

        // Sends status 1 for this resume, candidate and position; the reply only produces a toast.
        mBinding.statusTv.setOnClickListener(v -> mViewModel.setResumeStatus(mChatBean.resumeId, mChatBean.perUserId, mChatBean.posId, 1, new Callback() {
            @Override
            public void onSuccess(Object o) {
                showOneToast("已标记为不合适");
            }

            @Override
            public void onFailed(int code, String msg) {
                showOneToast(msg);
            }
        }));

        mBinding.settingTv.setOnClickListener(v -> startActivity(XMB_LanguageSettingActivity.newIntent(this)));
        // 获取电话：与简历详情同一流程（简历点数、顾问弹窗）
        mBinding.phoneTv.setOnClickListener(v -> CallUpUitls.getInstance()
                .call(this, mChatBean.hasDown, mChatBean.resumeId, mChatBean.posId, mChatBean.mobile)
                .setCallBack((hasDown, mobile) -> {
                    // Recording the download means later taps pass hasDown 1 and the known number.
                    mChatBean.hasDown = 1;
                    mChatBean.mobile = mobile;
                }));
        // 邀请面试：邀请页以结果 1 交回 "bean"，在这里以卡片（type 5）发出
        mBinding.inviteTv.setOnClickListener(v -> startActivityForResult(XMB_ResumeInviteActivity.newIntent(this,
                mChatBean.perUserId, mChatBean.resumeId, mChatBean.posId, mChatBean.posName, 2), 2));
        // 发送职位：选一个在招职位，以卡片（type 6）发出
        mBinding.jobTv.setOnClickListener(v -> mViewModel.posNameList(new Callback<AllPositionsBean>() {
            @Override
            public void onSuccess(AllPositionsBean data) {
                // Null or empty rows show a toast instead of the dialog.
                if (data.rows == null || data.rows.isEmpty()) {
                    showOneToast("没有在招职位");
                    return;
                }
                AllPositionsDialog dialog = new AllPositionsDialog(XMB_ChatBoxesActivity.this);
                dialog.setData(data.rows);
                dialog.show();
                // The job card is a Yaoqingbaomingbean with type "6" and a null third field,
                // serialized and sent as text.
                dialog.setCallBack(bean -> sendText(mGson.toJson(new Yaoqingbaomingbean(bean.posId, bean.posName, null, "6"))));
            }

            @Override
            public void onFailed(int code, String errMsg) {
                showOneToast(errMsg);
            }
        }));

        EMClient.getInstance().chatManager().addMessageListener(mMessageListener);
    }

    @Override
    public void initData() {
        // Shows local messages at once; row 0 stays empty until the resume info arrives.
        refreshMessages();
        mViewModel.getResumeInfo(mChatBean.perUserId, mChatBean.resumeId, mChatBean.posId, new Callback<NearDetailesBean>() {
            @Override
            public void onSuccess(NearDetailesBean data) {
                // Set even when resumeInfo is null; the resume's mobile is used only if the bean
                // had none.
                mResumeRow.resumeInfo = data.resumeInfo;
                if (data.resumeInfo != null && TextUtils.isEmpty(mChatBean.mobile)) {
                    mChatBean.mobile = data.resumeInfo.mobile;
                }
                refreshMessages();
            }

            @Override
            public void onFailed(int code, String errMsg) {
                showOneToast(errMsg);
            }
        });
        // The context picks the one-off action on entry. 打招呼 sends the default greeting, and 邀请面试
        // with the card extra sends the card; the empty context from the message list sends
        // nothing.
        if ("打招呼".equals(mChatBean.context)) {
            sendGreeting();
        }
        MianshiyaoqingBean mianshiyaoqingBean = (MianshiyaoqingBean) getIntent().getSerializableExtra("mianshi");
        if ("邀请面试".equals(mChatBean.context) && mianshiyaoqingBean != null) {
            sendText(mGson.toJson(mianshiyaoqingBean));
        }
    }

    /**
     * 首次沟通：发出默认招呼语
     */
    private void sendGreeting() {
        mViewModel.greeTinglist(new Callback<DazhaohuBean>() {
            @Override
            public void onSuccess(DazhaohuBean data) {
                // Sends only the row whose id equals defaultGreetingId; if none matches, nothing
                // is sent.
                if (data == null || data.rows == null) {
                    return;
                }
                for (DazhaohuBean.RowsBean row : data.rows) {
                    if (row.id == data.defaultGreetingId) {
                        sendText(row.content);
                        return;
                    }
                }
            }

            @Override
            public void onFailed(int code, String errMsg) {
            }
        });
    }

    private void getPhrase() {
        mViewModel.getPhrase(new Callback<List<PhraseBean>>() {
            @Override
            public void onSuccess(List<PhraseBean> data) {
                // Replaces the phrase list each time the panel is opened.
                mChangAdapter.setNewData(data);
            }

            @Override
            public void onFailed(int code, String errMsg) {
                showOneToast(errMsg);
            }
        });
    }

    /**
     * 第 0 行加上会话里按时间排好的消息；进入页面即视为已读
     */
    private void refreshMessages() {
        List<XMB_ChatBoxesBean> list = new ArrayList<>();
        list.add(mResumeRow);
        // When there is no local conversation for this id, only row 0 is shown.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mChatBean.conversationId);
        if (conversation != null) {
            // Runs on every rebuild, including those for incoming messages, so messages that
            // arrive while the page is open are marked read at once.
            conversation.markAllMessagesAsRead();
            for (EMMessage message : conversation.getAllMessages()) {
                XMB_ChatBoxesBean bean = new XMB_ChatBoxesBean();
                bean.emMessage = message;
                list.add(bean);
            }
        }
        mAdapter.setNewData(list);
        // Scrolls to the last row; with no messages, that is row 0.
        mBinding.recyclerView.scrollToPosition(list.size() - 1);
    }

    private void sendText(String content) {
        // Every text send, card JSON included, is tagged "txt" in the server record.
        send(EMMessage.createTxtSendMessage(content, mChatBean.conversationId), "txt");
    }

    /**
     * 发出后同步一份到服务器的聊天记录
     */
    private void send(EMMessage message, String msgType) {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // Only text and image bodies are handled here: images report their uploaded
                    // remote URL and texts their string.
                    String content = message.getBody() instanceof EMImageMessageBody
                            ? ((EMImageMessageBody) message.getBody()).getRemoteUrl()
                            : ((com.hyphenate.chat.EMTextMessageBody) message.getBody()).getMessage();
                    // The server copy's result is ignored; the local list is rebuilt either way.
                    mViewModel.getChatAddMessage(mChatBean.conversationId, msgType, content, message.getMsgTime(), mChatBean.posId,
                            message.getMsgId(), mChatBean.resumeId, mChatBean.comId, new Callback() {
                                @Override
                                public void onSuccess(Object o) {
                                }

                                @Override
                                public void onFailed(int code, String msg) {
                                }
                            });
                    refreshMessages();
                });
            }

            @Override
            public void onError(int code, String error) {
                // A failure only shows a toast; the message is not sent again.
                runOnUiThread(() -> showOneToast("发送失败"));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // The status callback is attached before sendMessage, so success and error reach it.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 with result 1 carries the invite bean, which is serialized and sent as a text
        // card.
        if (requestCode == 2 && resultCode == 1 && data != null) {
            sendText(mGson.toJson(data.getSerializableExtra("bean")));
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                LocalMedia media = list.get(0);
                // Uses the compressed file when the selector made one, else the original path;
                // false asks the chat library not to send the original-size image.
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                send(EMMessage.createImageSendMessage(path, false, mChatBean.conversationId), "img");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the listener added in initView, so a closed page stops rebuilding.
        EMClient.getInstance().chatManager().removeMessageListener(mMessageListener);
        super.onDestroy();
    }
}
