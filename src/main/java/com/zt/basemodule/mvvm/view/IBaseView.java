/*
 * Declares the setup steps and the error and empty-view toggles that each implementing page
 * provides.
 */
package com.zt.basemodule.mvvm.view;

/**
 * 页面的公共行为
 */
public interface IBaseView {

    void initView();

    void initListener();

    void initData();

    void finishActivity();

    void showNetWorkErrView(boolean show);

    void showNoDataView(boolean show);
}
