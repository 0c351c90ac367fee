/*
 * Rescales the application's display metrics so that the screen width equals designWidth dp. It
 * also registers lifecycle callbacks that copy the same values into each newly created activity's
 * metrics. The system density is captured only on the first call, so the user's font-scale ratio
 * survives even after the metrics have been overwritten.
 */
package com.zt.basemodule.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * 屏幕适配：按设计稿宽度（dp）换算 density，使任何屏幕的宽度都等于设计宽度
 */
public class Density {

    private static float sAppDensity;
    private static float sAppScaledDensity;

    public static void setDensity(@NonNull Application application, float designWidth) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        if (sAppDensity == 0) {
            sAppDensity = appMetrics.density;
            sAppScaledDensity = appMetrics.scaledDensity;
        }
        // For example, a 1080 px wide screen with designWidth 360 gives density 3.0. If the system
        // had density 2.75 and scaledDensity 3.025, the font ratio of 1.1 gives scaledDensity 3.3.
        final float targetDensity = appMetrics.widthPixels / designWidth;
        final float targetScaledDensity = targetDensity * (sAppScaledDensity / sAppDensity);
        apply(appMetrics, targetDensity, targetScaledDensity);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                apply(activity.getResources().getDisplayMetrics(), targetDensity, targetScaledDensity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        // 160 is the baseline dpi, so density 3.0 becomes densityDpi 480.
        metrics.densityDpi = (int) (160 * density);
    }
}
