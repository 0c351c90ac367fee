/*
 * Checks whether the app may post notifications and opens the system page where the user can
 * change that.
 */
package com.ixbevia.pandaemploy.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 系统通知权限：是否开启，跳转到本应用的通知设置页（打不开时跳到应用详情页）
 */
public class NoticePermissionUtil {

    public static boolean isNotifyEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void tryJumpNotifyPage(Context context) {
        // Neither intent adds FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity context.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Where no activity handles the notification settings action, startActivity throws and the
        // catch opens the app details page.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)));
        }
    }
}
