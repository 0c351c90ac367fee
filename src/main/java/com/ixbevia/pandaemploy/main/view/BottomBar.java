/*
 * Lays out tabs side by side with equal width and tracks one selected index. A tab click and a
 * direct setCurrentItem call both go through the same logic, which flips the tabs' selected state
 * and notifies an optional listener.
 */
package com.ixbevia.pandaemploy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页底部导航栏：横向等分的若干 BottomBarTab，点击切换选中项
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * -1 means nothing is selected yet, so the first selection sends no unselected event.
     */
    private int mCurrentPosition = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(BottomBarTab tab) {
        // The tab's index is captured as the list size when it is added; tabs are only appended,
        // so the index stays valid.
        final int position = mTabs.size();
        tab.setOnClickListener(v -> setCurrentItem(position));
        // Zero width with weight 1 splits the bar evenly among the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        return this;
    }

    /**
     * 选中某一项；已设置监听时与点击相同，先通知离开的一项，再通知选中的一项
     */
    public void setCurrentItem(int position) {
        // Selecting the current index again only reports a reselect and changes no state.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        // position must index an added tab, because mTabs.get is called without a range check.
        int prePosition = mCurrentPosition;
        mCurrentPosition = position;
        if (prePosition >= 0) {
            mTabs.get(prePosition).setSelected(false);
        }
        mTabs.get(position).setSelected(true);
        if (mListener != null) {
            // The old index is reported before the new one, e.g. moving from 0 to 2 calls
            // onTabUnselected(0) and then onTabSelected(2, 0).
            if (prePosition >= 0) {
                mListener.onTabUnselected(prePosition);
            }
            mListener.onTabSelected(position, prePosition);
        }
    }

    public BottomBarTab getItem(int position) {
        return mTabs.get(position);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
