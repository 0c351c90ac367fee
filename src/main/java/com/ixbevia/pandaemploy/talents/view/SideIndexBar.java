/*
 * Draws the letters A to Z in equal slots down a narrow view and turns touches on it into letter
 * selections. A press or drag maps the finger's height to a slot, colours that letter, shows it in
 * an optional overlay TextView and calls the listener. Lifting or cancelling clears the selection
 * and hides the overlay. mCurrentIndex links touch handling to drawing, and invalidate() makes
 * onDraw repaint after each change.
 */
package com.ixbevia.pandaemploy.talents.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧字母索引：按下或滑动到某个字母时显示浮层并回调该字母
 */
public class SideIndexBar extends View {

    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Slot under the finger, or -1 between gestures so that no letter is blue.
     */
    private int mCurrentIndex = -1;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal share of the height; a 520px bar gives 520 / 26 = 20px per
        // letter.
        float itemHeight = (float) getHeight() / INDEX_ITEMS.length;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.parseColor("#006EFF") : Color.parseColor("#666666"));
            // Centres the text in its slot: ascent is negative, so subtracting the mean of ascent
            // and descent puts the baseline half a glyph below the slot's middle.
            float baseline = itemHeight * i + itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps y to a slot: with height 520, y = 45 gives 45 / 520 * 26 = 2.25, truncated
                // to 2, the letter C.
                int index = (int) (event.getY() / getHeight() * INDEX_ITEMS.length);
                // A drag can run above or below the view, so y can be outside it; clamping keeps
                // the index in 0..25.
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                // The overlay, listener and redraw only react when the finger reaches a new
                // letter, not on every move.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                // Returning true claims the gesture, so the later MOVE and UP events reach this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.mOverlayTextView = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.mOnIndexChangedListener = listener;
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
