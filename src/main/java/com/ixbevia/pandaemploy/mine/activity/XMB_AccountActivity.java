/*
 * Shows the bound phone number and opens the change-phone page. The number first comes from an
 * InfoBean passed through newIntent and is then fetched again from the view model on every resume,
 * so it is current after returning from the change page.
 */
package com.ixbevia.pandaemploy.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbAccountBinding;
import com.ixbevia.pandaemploy.mine.bean.InfoBean;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 账号与安全：显示绑定的手机号，点击进入更换手机号；返回时重新读取
 */
public class XMB_AccountActivity extends BaseMvvmActivity<ActivityXmbAccountBinding, XMB_MineViewMode> {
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
        return R.layout.activity_xmb_account;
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
     * Stores the bean under the "infoBean" key that initView reads back; it travels as a
     * Serializable extra.
     */
    public static Intent newIntent(Context context, InfoBean infoBean) {
        Intent intent = new Intent(context, XMB_AccountActivity.class);
        intent.putExtra("infoBean", infoBean);
        return intent;
    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        // If the extra is missing, for example when the activity is started without newIntent, the
        // number stays blank until the onResume fetch fills it.
        InfoBean infoBean = (InfoBean) getIntent().getSerializableExtra("infoBean");
        if (infoBean != null) {
            mBinding.phoneTv.setText(infoBean.mobile);
        }
        mBinding.bingFl.setOnClickListener(v -> startActivity(XMB_ChangePhoneActivity.class, null));
    }

    /**
     * 从更换手机号页返回后显示新号码
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display as well as on each return, so every time the page comes to the
        // front it sends one request; a failed or empty reply keeps whatever number is already
        // shown.
        mViewModel.getInfo(new Callback<InfoBean>() {
            @Override
            public void onSuccess(InfoBean bean) {
                if (bean != null) {
                    mBinding.phoneTv.setText(bean.mobile);
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {

            }
        });
    }
}
