/*
 * Supplies XMB_CareerViewMode instances to ViewModelProvider, each built with its own new
 * XMB_CareerMode. All of them share the one Application held by a lazily created, process-wide
 * factory.
 */
package com.ixbevia.pandaemploy.career.mvvm;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class XMB_CareerViewModeFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile XMB_CareerViewModeFactory INSTANCE;

    private final Application mApplication;

    /**
     * Double-checked locking on the volatile field creates one factory. The application from the
     * first call is kept, and later arguments are ignored until destroyInstance clears the field.
     */
    public static XMB_CareerViewModeFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (XMB_CareerViewModeFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new XMB_CareerViewModeFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private XMB_CareerViewModeFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        // After this, the next getInstance call builds a new factory with the application it is
        // given.
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts XMB_CareerViewMode or any of its supertypes; any other requested class reaches
        // the exception below.
        if (modelClass.isAssignableFrom(XMB_CareerViewMode.class)) {
            //noinspection unchecked
            return (T) new XMB_CareerViewMode(mApplication, new XMB_CareerMode(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
