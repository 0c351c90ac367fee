/*
 * Base for data-layer classes, giving each one the Application passed at construction.
 */
package com.zt.basemodule.mvvm.viewmodel;

import android.app.Application;

/**
 * 数据层基类
 */
public class BaseModel {

    protected Application mApplication;

    public BaseModel(Application application) {
        mApplication = application;
    }
}
