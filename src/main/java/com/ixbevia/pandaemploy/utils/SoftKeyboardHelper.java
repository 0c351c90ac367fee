/*
 * Hides the soft keyboard for a view's window and takes focus off that view.
 */
package com.ixbevia.pandaemploy.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘收起
 */
public class SoftKeyboardHelper {

    private final InputMethodManager mInputMethodManager;

    public SoftKeyboardHelper(Context context) {
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 收起软键盘，输入框同时失去焦点
     */
    public void hideSoftKeyboard(View view) {
        mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Without clearFocus the input would keep its focus and cursor after the keyboard closes.
        view.clearFocus();
    }
}
