/*
 * Screen for editing a text introduction and passing it back to the caller. A caller builds the
 * Intent with newIntent, which seeds the text field from the "name" extra. The right title-bar
 * button checks the field. Empty text shows the field's hint as a toast and keeps the screen open.
 * Otherwise the text is returned under "introduce" and the screen closes. The login view model and
 * its factory are bound through the MVVM base class, but the code shown here never uses them.
 */
package com.ixbevia.pandaemploy.career.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivityJobDescriptionBinding;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

//这是简介页面
public class XMB_JobDescriptionActivity extends BaseMvvmActivity<ActivityJobDescriptionBinding, XMB_LoginViewMode> {

    /**
     * Launch this for a result to get the edited text back from the "introduce" extra.
     */
    public static Intent newIntent(Context context, String name) {
        Intent intent = new Intent(context, XMB_JobDescriptionActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    public Class<XMB_LoginViewMode> onBindViewModel() {
        return XMB_LoginViewMode.class;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_job_description;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        // A missing extra gives null, which the text field shows as empty.
        String name = getIntent().getStringExtra("name");
        mBinding.nameEt.setText(name);
        mBinding.titlebar.leftExit(this);
        mBinding.titlebar.setRightOnClickListener(
                view -> {
                    String introduce = mBinding.nameEt.getText().toString();
                    if (TextUtils.isEmpty(introduce)) {
                        // The layout's hint doubles as the validation message, so changing the
                        // hint changes the toast.
                        showOneToast(mBinding.nameEt.getHint().toString());
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("introduce", introduce);
                        // Result code is 1, not RESULT_OK (-1), so callers must compare against 1.
                        setResult(1, intent);
                        finish();
                    }
                }
        );
    }

    @Override
    public void initData() {

    }


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is fetched from a shared getInstance call keyed on the Application.
        return XMB_LoginModeFactory.getInstance(getApplication());
    }

    @Override
    public TitleBar titleView() {
        // No title view goes to the base class; the binding's own titlebar is wired up in
        // initView.
        return null;
    }
}
