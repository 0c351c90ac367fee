/*
 * Builds a title bar from the static default style, which creates the three TextViews. XML
 * attributes supply the title and right texts. The constructor then applies a shared color, size,
 * padding and click handling, and places the views at the start, center and end of the frame.
 * Clicks on any of them are routed by identity to one OnTitleBarListener.
 */
package com.zt.basemodule.view.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hysz.basemodule.R;
import com.zt.basemodule.view.titlebar.style.LightBarStyle;

/**
 * 标题栏：左侧返回、中间标题、右侧文字，样式由 setDefaultStyle 统一设置
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * Read only in the constructor, so setDefaultStyle affects bars created afterwards, not
     * existing ones.
     */
    private static ITitleBarStyle sDefaultStyle = new LightBarStyle();

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftView = sDefaultStyle.newLeftView(context);
        mTitleView = sDefaultStyle.newTitleView(context);
        mRightView = sDefaultStyle.newRightView(context);

        // Missing attributes give null texts; the array is recycled right after reading.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseTitleBar);
        mTitleView.setText(array.getString(R.styleable.BaseTitleBar_barTitle));
        mRightView.setText(array.getString(R.styleable.BaseTitleBar_barRightTitle));
        array.recycle();

        // 15 dp in pixels: at density 3.0 that is 45.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bar_arrow_left, 0, 0, 0);
        for (TextView view : new TextView[]{mLeftView, mTitleView, mRightView}) {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(Color.parseColor("#333333"));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setPadding(padding, 0, padding, 0);
            view.setOnClickListener(this);
        }
        // Set after the loop, so the title ends at 17 sp while the side views stay at 15 sp.
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an exact height from the parent is kept; wrap_content or unspecified becomes 48 dp,
        // for example 144 px at density 3.0.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks before a listener is set are dropped.
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }
}
