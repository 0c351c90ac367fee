/*
 * Shows whether the app may post notifications and offers a way to turn them on. Tapping the row
 * sends the user to the system notification settings through NoticePermissionUtil. The label is
 * refreshed in onResume, so after the user returns from the settings screen it shows the current
 * state without any result callback.
 */
package com.ixbevia.pandaemploy.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivityXmbMyMessageSetBinding;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.ixbevia.pandaemploy.utils.NoticePermissionUtil;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

public class XMB_MyMessageSetActivity extends BaseMvvmActivity<ActivityXmbMyMessageSetBinding, XMB_MineViewMode> {
    @Override
    public Class<XMB_MineViewMode> onBindViewModel() {
        return XMB_MineViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_MineModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_my_message_set;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        mBinding.bingFl.setOnClickListener(v -> {
            // The settings change happens outside the app, so this screen learns of it only when
            // onResume runs again.
            NoticePermissionUtil.tryJumpNotifyPage(this);
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, including the first one after initView. Selected state,
        // text and color are all set in both branches, so no stale look is left from the previous
        // state.
        boolean noticePermission = NoticePermissionUtil.isNotifyEnabled(this);
        if (!noticePermission) { //未开启通知的状态
            mBinding.openingTv.setSelected(false);
            mBinding.openingTv.setText("立刻开启");
            mBinding.openingTv.setTextColor(getResources().getColor(R.color.color_006EFF));
        } else {
            mBinding.openingTv.setSelected(true);
            mBinding.openingTv.setText("已开启");
            mBinding.openingTv.setTextColor(getResources().getColor(R.color.color_9));
        }
    }
}
