/*
 * Builds on BaseActivity by binding the content view it already set and creating the ViewModel
 * from the subclass's factory and class. The ViewModel is handed to the layout as a binding
 * variable before subclass observers are registered. The class also shares a preset failure dialog
 * and toast display. It registers the main page on EventBus and undoes that registration in
 * onDestroy, and it adds helpers for starting pages and checking connectivity.
 */
package com.zt.basemodule.mvvm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.NetworkUtils;
import com.zt.basemodule.base.BaseActivity;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * MVVM Activity 基类：绑定 BaseActivity 已设置的内容布局，创建 ViewModel
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    protected V mBinding;
    protected VM mViewModel;
    /**
     * 网络正常而请求仍失败时提示的对话框（如发起沟通失败）
     */
    protected AlertDialog mDialog;

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract int onBindVariableId();

    public abstract void initViewObservable();

    @Override
    public void initDataBinding() {
        // Takes the first child of the android.R.id.content frame, so the content layout must
        // already be set, and be a data-binding layout, when initDataBinding runs.
        mBinding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        mDialog = new AlertDialog.Builder(this).setMessage("请求失败，请稍后重试").setPositiveButton("确定", null).create();
        // A variable id of zero or less means the layout gets no ViewModel variable.
        if (onBindVariableId() > 0) {
            mBinding.setVariable(onBindVariableId(), mViewModel);
        }
        // Called last, so subclasses observe a ViewModel and a binding that already exist.
        initViewObservable();
    }

    @Override
    public void showOneToast(String msg) {
        CustomToaseUtils.getInstance().show(msg);
    }

    /**
     * 主页面收发全局事件
     */
    public void setMainActivity(boolean isMain) {
        if (isMain && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so a destroyed page stops receiving events. The
        // check skips pages that never called setMainActivity(true).
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public boolean getNetWorkStart(Context context) {
        return NetworkUtils.isConnected();
    }
}
