/*
 * Adjusts a dialog's window: full-screen or content-sized width and height, and its gravity.
 */
package com.zt.basemodule.utils;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 对话框窗口设置
 */
public class DialogUtil {

    /**
     * 宽、高是否铺满屏幕，否则自适应内容
     */
    public static void adjustDialogLayout(Dialog dialog, boolean isWidthMatch, boolean isHeightMatch) {
        Window window = dialog.getWindow();
        // Each dimension becomes MATCH_PARENT when its flag is true and WRAP_CONTENT otherwise;
        // setLayout replaces the window's current size.
        window.setLayout(isWidthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                isHeightMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void setGravity(Dialog dialog, int gravity) {
        dialog.getWindow().setGravity(gravity);
    }
}
