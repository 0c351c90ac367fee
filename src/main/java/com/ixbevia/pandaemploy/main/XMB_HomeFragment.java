/*
 * Conversation list for the message tab. Pages from getConversationList build up in mList, each
 * row linked to its local chat conversation. showList sorts mList, filters it by the unread and
 * applied toggles and the screen page's three choices, hands the result to the adapter and reports
 * the total unread count. Toggles and screen results never trigger a request. An incoming chat
 * message reloads from page 1, and a delete removes the conversation on the server, locally and
 * from mList.
 */
package com.ixbevia.pandaemploy.main;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.FragmentHomeXmbBinding;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.main.Bean.HomeBean;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.main.adapter.XMB_HomeAdapter;
import com.ixbevia.pandaemploy.main.mvvm.XMB_MainViewMode;
import com.ixbevia.pandaemploy.main.mvvm.XMB_MainViewModelFactory;
import com.ixbevia.pandaemploy.mine.view.BaseMyDialog;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenActivity;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能描述 消息：与求职者的会话列表，可按未读、已报名及筛选页（消息时间、消息类型、人才状态）筛选
 */
public class XMB_HomeFragment extends BaseMvvmFragment<FragmentHomeXmbBinding, XMB_MainViewMode> {

    private XMB_HomeAdapter mAdapter;
    /**
     * Next page to request; reset to 1 on initData, refresh and new messages, and advanced only by
     * a non-empty reply.
     */
    private int page = 1;
    /**
     * 已加载的全部会话，筛选只在本地进行
     */
    private final List<HomeBean.RowsBean> mList = new ArrayList<>();
    /**
     * Unread toggle; when on, only rows whose local conversation has unread messages are kept.
     */
    private boolean isWeidu;
    /**
     * Applied toggle; when on, only rows with hasApply 1 are kept.
     */
    private boolean isBaoming;
    /**
     * 筛选页（type 4）选中的行号，-1 和 0 为不限
     */
    private int mMessageTime = -1;
    private int mMessageType = -1;
    private int mInviteStatus = -1;

    /**
     * The chat library calls this off the main thread, so the reload is posted to the activity's
     * UI thread; it is skipped while mActivity is null.
     */
    private final EMMessageListener mMessageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            if (mActivity != null) {
                mActivity.runOnUiThread(() -> {
                    page = 1;
                    getData();
                });
            }
        }
    };

    @Override
    public int onBindLayout() {
        return R.layout.fragment_home_xmb;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<XMB_MainViewMode> onBindViewModel() {
        return XMB_MainViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_MainViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView(View view) {
        noNetBing(mBinding.noNextEmptyView);
        mBinding.emptyView.setContext("暂无消息", "主动和人才打个招呼吧");
        mBinding.emptyView.setRightVisibility(View.GONE);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new XMB_HomeAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mBinding.recycler, mBinding.emptyView);
        // Copies the row into a ChatBean with an empty context, so the chat page sends neither a
        // greeting nor an interview card on entry.
        mAdapter.setOnItemClickListener((parent, holder, position) -> {
            HomeBean.RowsBean row = mAdapter.getItem(position);
            ChatBean bean = new ChatBean();
            bean.perUserId = row.perUserId;
            bean.perUserName = row.perUserName;
            bean.perUserAvatar = row.perUserAvatar;
            bean.posId = row.posId;
            bean.posName = row.posName;
            bean.resumeId = row.resumeId;
            bean.comId = row.comId;
            bean.comName = row.comName;
            bean.comUserId = row.comUserId;
            bean.comUserName = row.comUserName;
            bean.conversationId = row.conversationId;
            bean.hasApply = row.hasApply;
            bean.hasDown = row.hasDown;
            bean.context = "";
            startActivity(XMB_ChatBoxesActivity.newIntent(mActivity, bean));
        });
        // Deletion asks for confirmation first; save() takes the row from the adapter at the
        // moment it runs.
        mAdapter.setCallBack(position -> {
            BaseMyDialog dialog = new BaseMyDialog(mActivity);
            dialog.setCancelTv("温馨提示", "是否删除该会话？", "取消", "确认");
            dialog.show();
            dialog.setCallBack(new BaseMyDialog.CallBack() {
                @Override
                public void save() {
                    deleteConversation(mAdapter.getItem(position));
                }

                @Override
                public void quxiao() {

                }
            });
        });

        // Request code 0 ties the reply to onActivityResult; type 4 opens the message screen page
        // with the current three choices pre-selected.
        mBinding.screenTv.setOnClickListener(v -> startActivityForResult(
                XMB_ScreenActivity.newIntent(mActivity, 4, mMessageTime, mMessageType, mInviteStatus), 0));
        mBinding.weiduTv.setOnClickListener(v -> {
            isWeidu = !isWeidu;
            showList();
        });
        mBinding.baomingTv.setOnClickListener(v -> {
            isBaoming = !isBaoming;
            showList();
        });

        // Load more asks for the stored page, while refresh resets it to 1 first.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // Registered here and removed in onDestroy, so it lasts as long as the fragment.
        EMClient.getInstance().chatManager().addMessageListener(mMessageListener);
    }

    @Override
    public void initData() {
        page = 1;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从聊天返回时未读数已变
        showList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 with result 1 is handled; a missing extra falls back to -1, meaning no
        // limit.
        if (requestCode == 0 && resultCode == 1) {
            mMessageTime = data.getIntExtra("mMessageTime", -1);
            mMessageType = data.getIntExtra("mMessageType", -1);
            mInviteStatus = data.getIntExtra("mInviteStatus", -1);
            showList();
        }
    }

    @Override
    public void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(mMessageListener);
        super.onDestroy();
    }

    private void getData() {
        // 每个回答按它请求的页处理：第 1 页总是替换列表（消息接连到达时会有几个第 1 页的请求）
        final int pageNo = page;
        mViewModel.getConversationList(pageNo, new Callback<HomeBean>() {
            @Override
            public void onSuccess(HomeBean bean) {
                // Null rows count as an empty page; emConversation can be null, which showList
                // checks.
                List<HomeBean.RowsBean> rows = bean.rows == null ? new ArrayList<>() : bean.rows;
                for (HomeBean.RowsBean row : rows) {
                    row.emConversation = EMClient.getInstance().chatManager().getConversation(row.conversationId);
                }
                if (pageNo == 1) {
                    mList.clear();
                }
                mList.addAll(rows);
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Load more stays on only while more pages exist, e.g. page 2 of totalPage 3 keeps
                // it on, page 3 of 3 turns it off.
                mBinding.refreshLayout.setEnableLoadMore(pageNo < bean.totalPage);
                // An empty page leaves page unchanged, so the next load-more asks for the same
                // page again.
                if (rows.size() != 0) {
                    page = pageNo + 1;
                }
                showList();
            }

            @Override
            public void onFailed(int code, String msg) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 置顶在前，其余按最近沟通时间；再按筛选条件显示，并把未读总数报给主页
     */
    private void showList() {
        // Skips calls that come before initView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        // Sorts mList in place: topFlag true first, then newest lastChatDate first, e.g. an
        // unpinned chat from today still follows a pinned one from last month.
        mList.sort((a, b) -> a.topFlag != b.topFlag ? (a.topFlag ? -1 : 1) : Long.compare(b.lastChatDate, a.lastChatDate));
        // The bounds are computed once per call, so every row is tested against the same instants.
        long[] since = since();
        List<HomeBean.RowsBean> shown = new ArrayList<>();
        for (HomeBean.RowsBean row : mList) {
            if (isWeidu && (row.emConversation == null || row.emConversation.getUnreadMsgCount() == 0)) {
                continue;
            }
            if (isBaoming && row.hasApply != 1) {
                continue;
            }
            if (screened(row, since)) {
                shown.add(row);
            }
        }
        // The screen button shows as selected only when a choice above 0 is set, since -1 and 0
        // both mean no limit.
        mBinding.screenTv.setSelected(mMessageTime > 0 || mMessageType > 0 || mInviteStatus > 0);
        mBinding.weiduTv.setSelected(isWeidu);
        mBinding.baomingTv.setSelected(isBaoming);
        mAdapter.setNewData(shown);
        // Reports the chat library's total unread count, not just the rows shown.
        if (mCallBack != null) {
            mCallBack.callBack(EMClient.getInstance().chatManager().getUnreadMessageCount());
        }
    }

    /**
     * 消息时间各行的起点：今天 0 点，最近 3、7、30 天（超过30天 即早于最后一个）
     */
    private static long[] since() {
        long day = 24 * 60 * 60 * 1000L;
        long now = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Index 0 is never read, because screened uses only indices 1 to 4; row 2, for example,
        // keeps chats newer than now minus 72 hours, counted from this instant rather than from
        // midnight.
        return new long[]{0, today.getTimeInMillis(), now - 3 * day, now - 7 * day, now - 30 * day};
    }

    /**
     * 消息时间：今天、最近3天、最近7天、最近30天、超过30天；消息类型：1 我发起的、2 人才发起的；
     * 人才状态：已投递，已约面、已确认、已拒绝（邀约状态 0、1、2），不合适（简历状态 3）
     */
    private boolean screened(HomeBean.RowsBean row, long[] since) {
        // Choices 1 to 4 drop chats older than their start. Choice 5 keeps only chats at least 30
        // days old, so it drops a chat from 10 days ago.
        if (mMessageTime > 0 && (mMessageTime < 5 ? row.lastChatDate < since[mMessageTime] : row.lastChatDate >= since[4])) {
            return false;
        }
        // messageType must equal the choice exactly, 1 or 2.
        if (mMessageType > 0 && row.messageType != mMessageType) {
            return false;
        }
        switch (mInviteStatus) {
            case 1:
                return row.hasApply == 1;
            case 2:
            case 3:
            case 4:
                // Choices 2, 3 and 4 map to invite status 0, 1 and 2 by subtracting 2, e.g. choice
                // 3 keeps rows with inviteStatus 1.
                return row.inviteStatus == mInviteStatus - 2;
            case 5:
                return row.resumePosStatus == 3;
            // -1, 0 and any other value add no status filter.
            default:
                return true;
        }
    }

    /**
     * Deletes on the server first. Only on success are the local chat conversation and its
     * messages deleted and the row removed; on failure everything stays and the server message is
     * shown.
     */
    private void deleteConversation(HomeBean.RowsBean row) {
        showLoading();
        mViewModel.getChatDelete(row.conversationId, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                EMClient.getInstance().chatManager().deleteConversation(row.conversationId, true);
                mList.remove(row);
                showList();
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
                showOneToast(msg);
            }
        });
    }

    @Override
    public String getTitleBarText() {
        return null;
    }

    @Override
    public TitleBar getTitleBarView() {
        return null;
    }

    /**
     * Set by the host to receive the unread total; showList skips the report while it is null.
     */
    private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(int number);
    }
}
