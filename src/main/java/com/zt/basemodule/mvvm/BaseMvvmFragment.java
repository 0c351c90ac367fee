/*
 * Inflates the subclass layout through DataBinding straight into the content container
 * BaseFragment provides. It then creates and binds the ViewModel and wires the no-network event
 * before subclass observers. A page turns on the no-network placeholder by passing an EmptyView to
 * noNetBing. When the ViewModel calls showNoNetEmptyView, that view appears, and its button hides
 * it again and reruns initData.
 */
package com.zt.basemodule.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zt.basemodule.base.BaseFragment;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.EmptyView;
import com.zt.basemodule.view.toast.CustomToaseUtils;

/**
 * MVVM Fragment 基类：子布局经 DataBinding 填入内容区，ViewModel 在 initView 之前创建
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    protected V mBinding;
    protected VM mViewModel;
    private EmptyView mNoNetView;

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract int onBindVariableId();

    public abstract void initViewObservable();

    @Override
    public void initConentView(ViewGroup viewStubContent) {
        // attachToRoot is true, so the binding's root is added to viewStubContent directly;
        // onBindLayout supplies the layout id.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), onBindLayout(), viewStubContent, true);
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        if (onBindVariableId() > 0) {
            mBinding.setVariable(onBindVariableId(), mViewModel);
        }
        initBaseViewObservable();
        initViewObservable();
    }

    /**
     * 观察 ViewModel 的无网络通知，显示 noNetBing 登记的空视图
     */
    public void initBaseViewObservable() {
        // Observing only once keeps repeated calls from stacking observers. The observer follows
        // this fragment's lifecycle, and the Boolean value itself is ignored.
        if (!mViewModel.getNoNetEvent().hasObservers()) {
            mViewModel.getNoNetEvent().observe(this, show -> showNoNetEmptyView());
        }
    }

    /**
     * 登记无网络时显示的空视图，点击按钮重新加载
     */
    public void noNetBing(EmptyView emptyView) {
        mNoNetView = emptyView;
        mNoNetView.setContext("网络不给力", "请检查网络后重试");
        mNoNetView.setrightTextView("重新加载");
        mNoNetView.setOnSelectListener(new EmptyView.OnSelectListener() {
            @Override
            public void queren() {
                // Hidden first, so the page underneath shows while initData reloads.
                mNoNetView.setVisibility(View.GONE);
                initData();
            }

            @Override
            public void quxiao() {
            }
        });
    }

    public void showNoNetEmptyView() {
        // Nothing shows until noNetBing has registered a view.
        if (mNoNetView != null) {
            mNoNetView.setVisibility(View.VISIBLE);
        }
    }

    public void showOneToast(String msg) {
        CustomToaseUtils.getInstance().show(msg);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
