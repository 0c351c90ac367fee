/*
 * Wraps ViewPager so swiping between pages can be turned off at runtime; while disabled, both
 * touch hooks return false before any paging logic runs.
 */
package com.ixbevia.pandaemploy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Starts true, so the pager acts as a plain ViewPager until setScrollEnabled(false) is called;
     * the flag is read on every touch event.
     */
    private boolean mScrollEnabled = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * false时不拦截触摸事件，屏蔽滑动
     */
    public void setScrollEnabled(boolean enabled) {
        mScrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mScrollEnabled) {
            // Returning false here leaves the gesture with the child views, so a horizontal drag
            // inside a page is not taken over by the pager.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mScrollEnabled) {
            // Declining the event means the pager never tracks the drag and cannot change pages
            // from touch.
            return false;
        }
        return super.onTouchEvent(ev);
    }

}
