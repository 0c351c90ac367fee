/*
 * Settings hub. initView reads the optional InfoBean from the intent and wires four rows to their
 * screens: account, message settings, blacklist and about, with only the account screen receiving
 * the InfoBean. Logout first asks for confirmation through XMB_CancelDialog; the confirm callback
 * clears the login through LoginDTO and starts the login screen in a fresh task.
 */
package com.ixbevia.pandaemploy.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.databinding.ActivityXmbSettingBinding;
import com.ixbevia.pandaemploy.login.activity.XMB_LoginActivity;
import com.ixbevia.pandaemploy.mine.bean.InfoBean;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.ixbevia.pandaemploy.mine.view.XMB_CancelDialog;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 设置：账号与安全、消息通知、屏蔽名单、关于我们、退出登录
 */
public class XMB_SettingActivity extends BaseMvvmActivity<ActivityXmbSettingBinding, XMB_MineViewMode> {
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
        return R.layout.activity_xmb_setting;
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
    public void initViewObservable() {

    }

    /**
     * infoBean 可为空（“我的”页资料未返回时）
     */
    public static Intent newIntent(Context context, InfoBean infoBean) {
        Intent intent = new Intent(context, XMB_SettingActivity.class);
        // The key must match the one initView reads.
        intent.putExtra("infoBean", infoBean);
        return intent;
    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        // Read once and captured by the account click handler, so the same object, possibly null,
        // is passed to XMB_AccountActivity on every tap.
        InfoBean infoBean = (InfoBean) getIntent().getSerializableExtra("infoBean");
        mBinding.accountFl.setOnClickListener(v -> startActivity(XMB_AccountActivity.newIntent(this, infoBean)));
        mBinding.messageFl.setOnClickListener(v -> startActivity(XMB_MyMessageSetActivity.class, null));
        mBinding.blacklistFl.setOnClickListener(v -> startActivity(XMB_BlacklistNameActivity.class, null));
        mBinding.aboutFl.setOnClickListener(v -> startActivity(XMB_AboutActivity.class, null));
        mBinding.logoutTv.setOnClickListener(v -> {
            XMB_CancelDialog dialog = new XMB_CancelDialog(this);
            // The logout steps run in the dialog's callback, not on the button tap itself.
            dialog.setCallBack(() -> {
                // Login state is cleared before the login screen starts, so the new task starts
                // without a session.
                LoginDTO.get().logout();
                Intent intent = new Intent(getApplicationContext(), XMB_LoginActivity.class);
                // NEW_TASK with CLEAR_TASK finishes every activity in the current task, this one
                // included, so back cannot return to logged-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            });
            dialog.show();
        });
    }
}
