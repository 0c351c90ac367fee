/*
 * An empty LinearLayout used as the no-data placeholder; it adds no behaviour of its own.
 */
package com.zt.basemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 无数据视图
 */
public class NoDataView extends LinearLayout {

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
