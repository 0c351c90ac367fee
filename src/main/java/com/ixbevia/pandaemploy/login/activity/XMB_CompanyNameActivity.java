/*
 * Edits one company text field and returns it with result code 1 under "busName". The "title"
 * extra labels the field. The title bar's save button rejects empty input. When the title is
 * exactly 企业名称, the text first goes to the view model's checkComName and comes back only if the
 * reply's flag is 0. Any other title returns the text at once.
 */
package com.ixbevia.pandaemploy.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanyNameBinding;
import com.ixbevia.pandaemploy.login.bean.CheckNameBean;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 编辑企业名称 / 企业简称；企业名称保存前校验是否已被其他企业使用。结果码 1，"busName"
 */
public class XMB_CompanyNameActivity extends BaseMvvmActivity<ActivityXmbCompanyNameBinding, XMB_LoginViewMode> {
    /**
     * Title from the caller; it sets the bar text, builds the hint and decides whether the name
     * check runs.
     */
    private String mTitle;

    /**
     * "name" pre-fills the input and "title" picks the label and whether the check path runs.
     */
    public static Intent newIntent(Context context, String name, String title) {
        Intent intent = new Intent(context, XMB_CompanyNameActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("title", title);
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
        return R.layout.activity_xmb_company_name;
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
        mTitle = getIntent().getStringExtra("title");
        mBinding.titlebar.leftExit(this);
        mBinding.titlebar.setTitle(mTitle);
        // The hint is also the empty-input toast, e.g. title 企业简称 gives the hint and toast
        // 请输入企业简称.
        mBinding.nameEt.setHint("请输入" + mTitle);
        mBinding.nameEt.setText(getIntent().getStringExtra("name"));
        mBinding.titlebar.setRightOnClickListener(v -> {
            String name = mBinding.nameEt.getText().toString();
            if (TextUtils.isEmpty(name)) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            if (!"企业名称".equals(mTitle)) {
                back(name);
                return;
            }
            // Only this title reaches the server; the text is returned only from inside the
            // success callback.
            mViewModel.checkComName(name, new Callback<CheckNameBean>() {
                @Override
                public void onSuccess(CheckNameBean bean) {
                    // Flag 0 means the name is free; any other value keeps the page open and shows
                    // a toast.
                    if (bean.flag == 0) {
                        back(name);
                    } else {
                        showOneToast("该企业名称已被使用");
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                }
            });
        });
    }

    /**
     * Returns with result code 1 rather than RESULT_OK (-1), so callers must test for 1.
     */
    private void back(String name) {
        Intent intent = new Intent();
        intent.putExtra("busName", name);
        setResult(1, intent);
        finish();
    }

    @Override
    public void initData() {

    }
}
