/*
 * Lets the user bind a new mobile number. The get-code button reads the trimmed number, rejects an
 * empty one with a toast, asks the view model to send a code, and moves focus to the code field on
 * success. The save button checks that the number and code are both present, then calls
 * updateMobile and closes the screen on success. Failures from either request are ignored here.
 * Each button reads the number field again on its own, so the number that is saved is whatever the
 * field holds at save time.
 */
package com.ixbevia.pandaemploy.mine.activity;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbChangePhoneBinding;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 更换绑定手机号：新号码收验证码，校验通过后换绑
 */
public class XMB_ChangePhoneActivity extends BaseMvvmActivity<ActivityXmbChangePhoneBinding, XMB_MineViewMode> {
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
        return R.layout.activity_xmb_change_phone;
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

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        mBinding.getCodeTv.setOnClickListener(v -> {
            // Trimming means a field of only spaces counts as empty and is rejected.
            String mobile = mBinding.phoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                showOneToast("请输入新手机号");
                return;
            }
            mViewModel.getMobileValidCode(mobile, new Callback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // Focus moves to the code field only after the send request succeeds.
                    mBinding.codeEt.requestFocus();
                }

                @Override
                public void onFailed(int errorCode, String message) {

                }
            });
        });
        // The number is checked before the code, so at most one toast is shown per tap.
        mBinding.saveTv.setOnClickListener(v -> {
            String mobile = mBinding.phoneEt.getText().toString().trim();
            String code = mBinding.codeEt.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                showOneToast("请输入新手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showOneToast("请输入验证码");
                return;
            }
            mViewModel.updateMobile(mobile, code, new Callback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // The screen closes only on success; on failure it stays open with the entered
                    // values kept.
                    finish();
                }

                @Override
                public void onFailed(int errorCode, String message) {

                }
            });
        });
    }
}
