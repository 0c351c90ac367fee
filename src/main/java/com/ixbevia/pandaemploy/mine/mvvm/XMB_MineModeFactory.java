/*
 * Lazily creates one shared factory with double-checked locking, keeps the first Application it
 * receives, and builds XMB_MineViewMode together with a new XMB_MineMode.
 */
package com.ixbevia.pandaemploy.mine.mvvm;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class XMB_MineModeFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile XMB_MineModeFactory INSTANCE;
    private final Application mApplication;

    /**
     * After the first call the argument is ignored; the stored Application remains.
     */
    public static XMB_MineModeFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (XMB_MineModeFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new XMB_MineModeFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private XMB_MineModeFactory(Application application) {
        mApplication = application;
    }

    /**
     * Clears the singleton so the next getInstance builds a new factory.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel itself; any unrelated class
        // reaches the exception below.
        if (modelClass.isAssignableFrom(XMB_MineViewMode.class)) {
            //noinspection unchecked
            return (T) new XMB_MineViewMode(mApplication, new XMB_MineMode(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
