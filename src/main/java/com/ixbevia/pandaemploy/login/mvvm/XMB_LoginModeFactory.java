/*
 * Hands out one shared factory that builds XMB_LoginViewMode, each paired with its own new
 * XMB_LoginMode. It rejects any other ViewModel class.
 */
package com.ixbevia.pandaemploy.login.mvvm;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * [ViewModel创建工厂]
 */
public class XMB_LoginModeFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile so that a thread reading it outside the lock sees a fully built instance.
     */
    private static volatile XMB_LoginModeFactory INSTANCE;
    private final Application mApplication;

    /**
     * 创建一个实例
     */
    public static XMB_LoginModeFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (XMB_LoginModeFactory.class) {
                if (INSTANCE == null) {
                    // Only the Application passed on the first call is stored. Later arguments are
                    // ignored until destroyInstance clears the field.
                    INSTANCE = new XMB_LoginModeFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private XMB_LoginModeFactory(Application application) {
        mApplication = application;
    }

    /**
     * 释放缓存，是否需要对ViewModel的实例进行释放
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * 用于创建ViewModel的实例
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, which then receive an
        // XMB_LoginViewMode.
        if (modelClass.isAssignableFrom(XMB_LoginViewMode.class)) {
            return (T) new XMB_LoginViewMode(mApplication,
                    new XMB_LoginMode(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
