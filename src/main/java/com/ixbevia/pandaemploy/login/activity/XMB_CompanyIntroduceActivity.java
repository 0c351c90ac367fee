/*
 * Screen for entering company-introduction text. It is pre-filled from the "name" extra and shows
 * a live character count. The title bar's right button returns the text under "introduce" with
 * result code 1 and closes the screen. An empty entry is refused and the field's hint is shown
 * instead.
 */
package com.ixbevia.pandaemploy.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanyIntroduceBinding;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 公司介绍，带字数；与职位描述页（XMB_JobDescriptionActivity）同样的入参和结果：结果码 1，"introduce"
 */
public class XMB_CompanyIntroduceActivity extends BaseMvvmActivity<ActivityXmbCompanyIntroduceBinding, XMB_LoginViewMode> {

    /**
     * The "name" extra is the existing introduction used to pre-fill the field.
     */
    public static Intent newIntent(Context context, String name) {
        Intent intent = new Intent(context, XMB_CompanyIntroduceActivity.class);
        intent.putExtra("name", name);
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
        return R.layout.activity_xmb_company_introduce;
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
        // The watcher is added before the text is pre-filled, so that setText also updates the
        // counter.
        mBinding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 3000, for example "120/3000". This code only
                // displays the count.
                mBinding.valueTv.setText(s.length() + "/3000");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A missing extra gives null, which the EditText shows as empty, so the counter reads
        // 0/3000.
        mBinding.nameEt.setText(getIntent().getStringExtra("name"));
        mBinding.titlebar.setRightOnClickListener(view -> {
            String introduce = mBinding.nameEt.getText().toString();
            // Empty text is rejected, and the hint is reused as the toast message.
            if (TextUtils.isEmpty(introduce)) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("introduce", introduce);
            // Result code 1 with the "introduce" extra is what the caller reads back.
            setResult(1, intent);
            finish();
        });
    }

    @Override
    public void initData() {

    }
}
