/*
 * Default style that creates three plain TextViews and leaves colors, sizes and padding to
 * TitleBar's constructor.
 */
package com.zt.basemodule.view.titlebar.style;

import android.content.Context;
import android.widget.TextView;

import com.zt.basemodule.view.titlebar.ITitleBarStyle;

/**
 * 浅色标题栏样式
 */
public class LightBarStyle implements ITitleBarStyle {

    @Override
    public TextView newTitleView(Context context) {
        // Each call returns a fresh view, so every TitleBar owns its own.
        return new TextView(context);
    }

    @Override
    public TextView newLeftView(Context context) {
        return new TextView(context);
    }

    @Override
    public TextView newRightView(Context context) {
        return new TextView(context);
    }
}
