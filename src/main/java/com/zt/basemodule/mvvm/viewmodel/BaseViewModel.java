/*
 * Holds the model passed in and a LiveData that pages observe. showNoNetEmptyView posts true to
 * it, which BaseMvvmFragment turns into its no-network view.
 */
package com.zt.basemodule.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel 基类：持有数据层 mModel；showNoNetEmptyView 通知页面显示无网络视图
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    protected M mModel;
    private final MutableLiveData<Boolean> mNoNetEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        mModel = model;
    }

    public void showNoNetEmptyView() {
        // setValue must be called on the main thread, because LiveData throws when it is called
        // from any other thread.
        mNoNetEvent.setValue(true);
    }

    public MutableLiveData<Boolean> getNoNetEvent() {
        return mNoNetEvent;
    }
}
