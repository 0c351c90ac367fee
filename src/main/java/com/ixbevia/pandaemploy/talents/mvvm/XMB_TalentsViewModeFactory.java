/*
 * Supplies XMB_TalentsViewMode instances to ViewModelProvider. Each is built around a new
 * XMB_TalentsMode and the Application captured when the singleton factory was first made.
 * destroyInstance clears that factory, so the next getInstance builds a new one.
 */
package com.ixbevia.pandaemploy.talents.mvvm;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class XMB_TalentsViewModeFactory extends ViewModelProvider.NewInstanceFactory {


    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it in the unlocked first check.
     */
    private static volatile XMB_TalentsViewModeFactory INSTANCE;

    private final Application mApplication;

    /**
     * Only the first call's application is kept; later calls return the existing factory and
     * ignore their argument.
     */
    public static XMB_TalentsViewModeFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (XMB_TalentsViewModeFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new XMB_TalentsViewModeFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private XMB_TalentsViewModeFactory(Application application) {
        this.mApplication = application;
    }
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        if (modelClass.isAssignableFrom(XMB_TalentsViewMode.class)) {
            return (T) new XMB_TalentsViewMode(mApplication,new XMB_TalentsMode(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
