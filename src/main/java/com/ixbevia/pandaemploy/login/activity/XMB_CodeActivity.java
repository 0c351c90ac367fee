/*
 * Verification-code login screen. initView reads the phone number passed in the Intent, and
 * initData requests a code at once. The send button requests a new one, and its countdown starts
 * only after the request succeeds. The login button sends the entered code with mode 2. On
 * success, the user info is saved and the screen routes the user either to company registration or
 * to the main screen, then closes itself.
 */
package com.ixbevia.pandaemploy.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCodeBinding;
import com.ixbevia.pandaemploy.login.bean.SmsBean;
import com.ixbevia.pandaemploy.login.bean.UserBean;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.SmsButtonUtil;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 验证码登录：进入页面即发送验证码，输入后以 mode=2 登录，登录后的去向与一键登录相同
 */
public class XMB_CodeActivity extends BaseMvvmActivity<ActivityXmbCodeBinding, XMB_LoginViewMode> {
    private String mPhone;
    private SmsButtonUtil mSmsButtonUtil;

    /**
     * The "phone" extra key must match the one read back in initView.
     */
    public static Intent newIntent(Context context, String phone) {
        Intent intent = new Intent(context, XMB_CodeActivity.class);
        intent.putExtra("phone", phone);
        return intent;
    }

    @Override
    public Class<XMB_LoginViewMode> onBindViewModel() {
        return XMB_LoginViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_LoginModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_code;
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
        mBinding.titlebar.leftExit(this);
        mPhone = getIntent().getStringExtra("phone");
        mBinding.phoneTv.setText(String.format("验证码将发送至 +86 %s", mPhone));
        // The countdown runs for 60 seconds; when it ends, the callback restores the button text
        // so the user can request again.
        mSmsButtonUtil = new SmsButtonUtil(mBinding.sendTv, 60, state -> mBinding.sendTv.setText("重新获取"));
        // %d is filled with the remaining seconds on each tick.
        mSmsButtonUtil.setCountDownText("%d秒后重新获取");
    }

    @Override
    public void initData() {
        // Requests the code as soon as the screen opens, so the user does not have to tap send
        // first.
        getCode();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The same button resends. The countdown restarts only from getCode's onSuccess, and a
        // failed send changes nothing on screen.
        mBinding.sendTv.setOnClickListener(v -> getCode());
        mBinding.loginBt.setOnClickListener(v -> {
            String code = mBinding.codeEt.getText().toString();
            // An empty code is blocked, and the field's hint text is reused as the toast message.
            if (TextUtils.isEmpty(code)) {
                showOneToast(mBinding.codeEt.getHint().toString());
                return;
            }
            login(code);
        });
    }

    private void getCode() {
        mViewModel.getMobileValidCode(mPhone, new Callback<SmsBean>() {
            @Override
            public void onSuccess(SmsBean bean) {
                // The countdown starts only once the server has accepted the request.
                mSmsButtonUtil.startCountDown();
            }

            @Override
            public void onFailed(int code, String message) {
            }
        });
    }

    private void login(String code) {
        showLoading();
        // Mode 2 is code login. The second argument is an empty string, and the phone and code
        // come after it.
        mViewModel.getLogin(2, "", mPhone, code, this, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                dismissLoading();
                // A null result only hides the loading dialog; the user stays on this screen.
                if (bean == null) {
                    return;
                }
                // User info is saved before either destination is started.
                LoginDTO.get().saveUserInfo(bean);
                // 未绑定企业且未提交或审核失败：去企业入驻；其他进入首页
                if (bean.binding == 0 && (TextUtils.isEmpty(bean.status) || bean.status.equals("2"))) {
                    startActivity(XMB_BusinessRegisterActivity.newIntent(XMB_CodeActivity.this, bean, 0));
                } else {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    // Clears the task so that Back from the main screen does not return to the
                    // login screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                // Runs after either branch, so this screen is removed in both cases.
                finish();
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
                // On failure the server message is shown and the user can try again.
                showOneToast(message);
            }
        });
    }
}
