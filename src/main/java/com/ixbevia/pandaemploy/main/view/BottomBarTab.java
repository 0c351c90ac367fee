/*
 * Builds one navigation tab entirely in code: a vertically centred icon above a title, inside a
 * FrameLayout, with a small count badge overlaid near the top. The title colour comes from a
 * colour state list, so it follows the selected state that BottomBar sets on the tab. All sizes
 * are given in dp or sp and converted with the display metrics.
 */
package com.ixbevia.pandaemploy.main.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixbevia.pandaemploy.R;

/**
 * 底部导航的一项：图标、标题和右上角的未读数
 */
public class BottomBarTab extends FrameLayout {

    private final ImageView mIcon;
    private final TextView mTvTitle;
    private final TextView mTvUnreadCount;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        content.addView(mIcon, new LinearLayout.LayoutParams(dp(28), dp(28)));
        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTvTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.tab_title_selector));
        content.addView(mTvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The content fills the frame, so the icon and title centre across the tab's full width.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTvUnreadCount = new TextView(context);
        mTvUnreadCount.setBackgroundResource(R.drawable.bg_unread_count);
        mTvUnreadCount.setTextColor(ContextCompat.getColor(context, R.color.white));
        mTvUnreadCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTvUnreadCount.setGravity(Gravity.CENTER);
        mTvUnreadCount.setMinWidth(dp(16));
        mTvUnreadCount.setPadding(dp(4), 0, dp(4), 0);
        // The badge starts hidden until setUnreadCount gets a positive count.
        mTvUnreadCount.setVisibility(GONE);
        // The badge is centred horizontally at the top and then pushed right by the 20dp left
        // margin, which places it beside the 28dp icon, whose half-width is 14dp.
        LayoutParams badge = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        badge.leftMargin = dp(20);
        badge.topMargin = dp(2);
        addView(mTvUnreadCount, badge);
    }

    /**
     * The int cast rounds toward zero, e.g. 28dp at density 2.625 is 73.5 px and becomes 73.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 未读数，0 时隐藏，超过 99 显示 99+
     */
    public void setUnreadCount(int num) {
        // Zero or negative counts hide the badge, and the text is reset to "0" so an old number is
        // not kept.
        if (num <= 0) {
            mTvUnreadCount.setText(String.valueOf(0));
            mTvUnreadCount.setVisibility(GONE);
        } else {
            // e.g. 5 shows "5" and 120 shows "99+".
            mTvUnreadCount.setText(num > 99 ? "99+" : String.valueOf(num));
            mTvUnreadCount.setVisibility(VISIBLE);
        }
    }

    public ImageView getmIcon() {
        return mIcon;
    }

    public TextView getmTvTitle() {
        return mTvTitle;
    }
}
