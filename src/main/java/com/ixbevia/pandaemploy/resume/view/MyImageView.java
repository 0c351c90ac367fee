/*
 * Image view that measures itself as if the height constraint were the width constraint, so it
 * normally comes out square at the width it is given.
 */
package com.ixbevia.pandaemploy.resume.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing widthMeasureSpec twice discards the parent's height constraint entirely.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
