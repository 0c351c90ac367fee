/*
 * Shared short-toast helper that passes non-empty messages to ToastUtils and silently skips null
 * or empty ones.
 */
package com.zt.basemodule.view.toast;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 全局短提示，空文字不提示
 */
public class CustomToaseUtils {

    private static final CustomToaseUtils INSTANCE = new CustomToaseUtils();

    public static CustomToaseUtils getInstance() {
        return INSTANCE;
    }

    public void show(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }
}
