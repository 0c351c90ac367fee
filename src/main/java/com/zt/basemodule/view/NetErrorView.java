/*
 * A retry placeholder layout whose setOnClickListener takes its own one-method interface and
 * forwards the view's standard click to it through a method reference.
 */
package com.zt.basemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 网络错误视图，点击重试
 */
public class NetErrorView extends LinearLayout {

    public interface OnClickListener {
        void onClick(View view);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener::onClick);
    }
}
