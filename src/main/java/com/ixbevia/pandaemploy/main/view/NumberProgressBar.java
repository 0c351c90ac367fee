/*
 * Draws a progress line split at the current percentage, with the percent text in the gap between
 * the filled and unfilled parts. setProgress clamps the value and asks for a redraw. onDraw works
 * out all geometry at draw time from the view size, the padding and the text width.
 */
package com.ixbevia.pandaemploy.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixbevia.pandaemploy.R;

/**
 * 带百分比数字的横向进度条（0-100）
 */
public class NumberProgressBar extends View {

    private int mProgress;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mReachedPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mUnreachedPaint.setColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        // Clamps to 0–100, e.g. 130 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        // 12 px is reserved for a 6 px gap on each side of the text, so the bar, the text and the
        // gaps together fit inside the padding.
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 12;
        float centerY = getHeight() / 2f;
        // Used as a half-thickness above and below centerY, so each line is 4dp tall.
        float barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        float left = getPaddingLeft();
        // e.g. barWidth 300 at progress 40 ends the filled part 120 px right of the left padding.
        float reachedEnd = left + barWidth * mProgress / 100f;
        canvas.drawRect(left, centerY - barHeight, reachedEnd, centerY + barHeight, mReachedPaint);
        // Shifting by half of descent plus ascent centres the text's glyph box vertically on
        // centerY.
        canvas.drawText(text, reachedEnd + 6, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        // The unfilled part starts after the text and both gaps and runs to left + barWidth +
        // textWidth + 12, so the filled and unfilled lengths always add up to barWidth.
        canvas.drawRect(reachedEnd + textWidth + 12, centerY - barHeight, left + barWidth + textWidth + 12, centerY + barHeight, mUnreachedPaint);
    }
}
