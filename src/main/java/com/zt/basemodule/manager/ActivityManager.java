/*
 * Keeps one process-wide list of weak references to activities so finishAllActivity can close
 * every page still alive. create returns the single shared instance, and addActivity registers a
 * page.
 */
package com.zt.basemodule.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录已创建的页面，用于一次关闭全部页面（弱引用，已销毁的页面自动忽略）
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

    public static ActivityManager create() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(new WeakReference<>(activity));
    }

    /**
     * Skips activities that were collected or are already finishing. The list is then cleared, so
     * a later call starts empty.
     */
    public void finishAllActivity() {
        for (WeakReference<Activity> reference : mActivities) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
