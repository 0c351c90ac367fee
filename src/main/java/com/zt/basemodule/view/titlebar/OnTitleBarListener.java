/*
 * Receives clicks on a TitleBar's left, title and right views.
 */
package com.zt.basemodule.view.titlebar;

import android.view.View;

/**
 * 标题栏点击监听
 */
public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
