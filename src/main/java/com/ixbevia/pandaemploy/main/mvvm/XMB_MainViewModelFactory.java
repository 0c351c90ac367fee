/*
 * Hands out one shared factory that builds each XMB_MainViewMode with its own new XMB_MainMode,
 * using the Application captured when the factory was first created.
 */
package com.ixbevia.pandaemploy.main.mvvm;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class XMB_MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile XMB_MainViewModelFactory INSTANCE;
    private final Application mApplication;

    /**
     * 通过application来创建相应的ViewModel
     */
    public static XMB_MainViewModelFactory getInstance(Application application) {
        // Double-checked locking on the class with a volatile field: only the first call creates
        // the factory. Later calls ignore their application argument until destroyInstance clears
        // the field.
        if (INSTANCE == null) {
            synchronized (XMB_MainViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new XMB_MainViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private XMB_MainViewModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom also accepts supertypes such as ViewModel; any other class throws
        // below.
        if (modelClass.isAssignableFrom(XMB_MainViewMode.class)) {  //限制XMB_MainViewMode为特指的ViewModel
            return (T) new XMB_MainViewMode(mApplication, new XMB_MainMode(mApplication));
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
