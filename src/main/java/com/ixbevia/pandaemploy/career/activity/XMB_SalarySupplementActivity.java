/*
 * Lets the user edit a short text, prefilled from the "name" extra, and returns it to the caller.
 * The title bar's right button checks the text, then finishes with result code 1 and the text
 * under "introduce".
 */
package com.ixbevia.pandaemploy.career.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivitySalarySupplementBinding;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

public class XMB_SalarySupplementActivity extends BaseMvvmActivity<ActivitySalarySupplementBinding, XMB_LoginViewMode> {
    @Override
    public int onBindLayout() {
        return R.layout.activity_salary_supplement;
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
    public Class<XMB_LoginViewMode> onBindViewModel() {
        return XMB_LoginViewMode.class;
    }

    /**
     * The prefill text goes under "name", the key initView reads.
     */
    public static Intent newIntent(Context context, String name) {
        Intent intent = new Intent(context, XMB_SalarySupplementActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_LoginModeFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        mBinding.nameEt.setText(name);
        mBinding.titlebar.leftExit(this);
        mBinding.titlebar.setRightOnClickListener(v -> {
            String content = mBinding.nameEt.getText().toString();
            // Empty input shows the field's hint as the toast message and keeps the screen open.
            if (TextUtils.isEmpty(content)) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            // More than 150 characters is rejected; exactly 150 passes.
            if (content.length() > 150) {
                showOneToast("请输入不能超过150字");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("introduce", content);
            // Result code 1 differs from RESULT_OK (-1), so the caller must check for 1.
            setResult(1, intent);
            finish();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }
}
