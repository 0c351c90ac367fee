/*
 * Builds XMB_ResumeViewMode instances for a ViewModelProvider through one shared factory held in a
 * volatile static field.
 */
package com.ixbevia.pandaemploy.resume.mvvm;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class XMB_ResumeViewModeFactory  extends ViewModelProvider.NewInstanceFactory {
    private static volatile XMB_ResumeViewModeFactory INSTANCE;
    private final Application mApplication;

    private XMB_ResumeViewModeFactory(Application application) {
        this.mApplication = application;
    }

    /**
     * Double-checked locking creates the factory once; later calls ignore their application
     * argument until destroyInstance clears the field.
     */
    public static XMB_ResumeViewModeFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (XMB_ResumeViewModeFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new XMB_ResumeViewModeFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 重置单例
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This is also true when a supertype of XMB_ResumeViewMode is requested, and each call
        // builds a new view model and a new model.
        if (modelClass.isAssignableFrom(XMB_ResumeViewMode.class)) {
            return (T) new XMB_ResumeViewMode(mApplication, new XMB_ResumeMode(mApplication));
        }
        // Any other class fails here.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
