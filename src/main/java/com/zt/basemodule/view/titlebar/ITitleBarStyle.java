/*
 * Factory for the three TextViews that a TitleBar places at start, center and end.
 */
package com.zt.basemodule.view.titlebar;

import android.content.Context;
import android.widget.TextView;

/**
 * 标题栏样式：创建左、中、右三个视图
 */
public interface ITitleBarStyle {

    TextView newTitleView(Context context);

    TextView newLeftView(Context context);

    TextView newRightView(Context context);
}
