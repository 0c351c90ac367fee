/*
 * Horizontal strip that builds one equal-width tab per title, each holding a label and a hidden
 * red dot, and keeps the highlighted tab in step with a ViewPager. Selection flows one way: the
 * pager's page change listener, or setCurrentItem, calls updateTabSelection. That method stores
 * mCurrentTab, recolours the labels and invalidates, so onDraw paints the indicator under that
 * tab. setViewPager must run before setCurrentItem, getTitleView, showDot or hideMsg, since they
 * rely on the pager and the lists it fills.
 */
package com.ixbevia.pandaemploy.career.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 与 ViewPager 联动的标签栏：标签等分宽度，选中的标签加粗变蓝、下方画指示条，标签右上角可显示未读红点
 */
public class SlidingTabLayout extends LinearLayout {

    private static final int COLOR_SELECT = 0xFF006EFF;
    private static final int COLOR_UNSELECT = 0xFF666666;

    private ViewPager mViewPager;
    /**
     * mTitles and mDots share indices with the tab children, one entry per title.
     */
    private final List<TextView> mTitles = new ArrayList<>();
    private final List<View> mDots = new ArrayList<>();
    private int mCurrentTab;
    /**
     * true 时（职位批量刷新的选择状态）点击标签不切换页面
     */
    private boolean mClick;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw without a background unless this flag is cleared, and the
        // indicator is painted there.
        setWillNotDraw(false);
        mIndicatorPaint.setColor(COLOR_SELECT);
    }

    /**
     * 按标题建立标签，并跟随 ViewPager 的翻页切换选中的标签
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        mViewPager = viewPager;
        // Clearing the old tabs and both lists together keeps the indices aligned with the new
        // titles.
        removeAllViews();
        mTitles.clear();
        mDots.clear();
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.addView(title);
            View dot = new View(getContext());
            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(0xFFFF5741);
            dot.setBackground(red);
            dot.setVisibility(GONE);
            int size = dp(6);
            LayoutParams dotParams = new LayoutParams(size, size);
            dotParams.gravity = Gravity.TOP;
            dotParams.topMargin = dp(10);
            tab.addView(dot, dotParams);
            final int position = i;
            tab.setOnClickListener(v -> {
                // While mClick is true, taps are ignored and the page and highlight stay put.
                if (!mClick) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 splits the strip evenly; for example, 4 tabs on a 1080px
            // strip get 270px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTitles.add(title);
            mDots.add(dot);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        // Matches the highlight to the page the pager already shows, since onPageSelected fires
        // only on later changes.
        updateTabSelection(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int currentTab) {
        mViewPager.setCurrentItem(currentTab);
        // The highlight is also updated directly because the pager raises onPageSelected only when
        // the page actually changes.
        updateTabSelection(currentTab);
    }

    public void setClick(boolean click) {
        mClick = click;
    }

    public TextView getTitleView(int position) {
        return mTitles.get(position);
    }

    public void showDot(int position) {
        // Positions past the end are clamped to the last tab; for example, with 3 tabs, position 5
        // marks tab 2.
        mDots.get(Math.min(position, mDots.size() - 1)).setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        mDots.get(Math.min(position, mDots.size() - 1)).setVisibility(GONE);
    }

    private void updateTabSelection(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTitles.size(); i++) {
            TextView title = mTitles.get(i);
            boolean select = i == position;
            title.setTextColor(select ? COLOR_SELECT : COLOR_UNSELECT);
            title.setTypeface(select ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Covers the time before any tabs exist, when mCurrentTab is 0 but there are no children.
        if (mCurrentTab < 0 || mCurrentTab >= getChildCount()) {
            return;
        }
        View tab = getChildAt(mCurrentTab);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float half = dp(10);
        // The bar is 20dp wide and 3dp tall, centred at the bottom under the tab. For example, at
        // density 2 a tab spanning 120 to 360px has its centre at 240, giving a bar from 220 to
        // 260px.
        canvas.drawRect(center - half, getHeight() - dp(3), center + half, getHeight(), mIndicatorPaint);
    }

    private int dp(float value) {
        // The cast truncates, so fractional pixel sizes round down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
