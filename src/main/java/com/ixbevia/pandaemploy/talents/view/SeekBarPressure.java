/*
 * Draws a horizontal range slider with a low thumb and an optional high thumb over a track. It
 * turns their pixel positions into whole values between startNum and num for a caption and a
 * listener. Thumb positions live as pixel centres in mOffsetLow and mOffsetHigh: onMeasure
 * converts them to percentages and back whenever the width changes, onTouchEvent moves them, and
 * onDraw derives the displayed values from them and reports them on every redraw.
 * setRightVisibility(true) switches to a single thumb, and the high thumb is then neither drawn
 * nor moved by touch.
 */
package com.ixbevia.pandaemploy.talents.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.ixbevia.pandaemploy.R;

import java.math.BigDecimal;

public class SeekBarPressure extends View {
    private static final String TAG = "SeekBarPressure";
    /**
     * Default State
     */
    private static final int[] STATE_NORMAL = {};

    /**
     * Pressed State
     */
    private static final int[] STATE_PRESSED = {android.R.attr.state_pressed, android.R.attr.state_window_focused};

    /**
     * 当前点击的相对位置
     */
    private double mOffsetLow = 0, mOffsetHigh = 0;
    /**
     * 滚动条长度
     */
    private int mDistance = 0;

    /**
     * 滚动条距离上边距
     */
    private int mThumbMarginTop = 100;
    /**
     * 当前按下的区域
     */
    private int mFlag = CLICK_INVAILD;
    /**
     * 默认值  初始值
     */
    private double defaultScreenLow = 0.0, defaultScreenHigh = 100;
    /**
     * 宽度
     */
    private int mScollBarWidth;
    /**
     * 高度
     */
    private int mScollBarHeight;
    /**
     * Grey full-length track, drawn first so the blue hasScrollBarBg segment between the thumbs
     * covers it.
     */
    private Drawable notScrollBarBg;
    private Drawable hasScrollBarBg;
    private Drawable mThumbLow;
    private Drawable mThumbHigh;
    /**
     * Both thumbs use the low thumb drawable's intrinsic size. Half of the width (integer
     * division) is the inset of the track at each end.
     */
    private int mThumbWidth;
    private int mThumbHeight;
    /**
     * 是否由外部设置了进度
     */
    private boolean isEdit = false;
    /**
     * 刻度
     */
    private int num = 60;
    /**
     * 开始刻度
     */
    private int startNum = 0;
    /**
     * 是否是单滑块
     */

    private boolean mIsRight = false;
    /**
     * Unit suffix appended to every displayed value; the value "岁" also switches onDraw to its age
     * wording.
     */
    private String mString;


    public SeekBarPressure(Context context) {
        this(context, null);
    }

    public SeekBarPressure(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 无效点击
     */

    private static final int CLICK_INVAILD = 0;

    /**
     * 点中滚动条左边的按钮
     */
    private static final int CLICK_ON_LOW = 1;

    /**
     * 点中滚动条右边的按钮
     */
    private static final int CLICK_ON_HIGH = 2;

    /**
     * 点中滚动条，靠近左边的按钮
     */
    private static final int CLICK_IN_LOW_AREA = 3;

    /**
     * 点中滚动条，靠近右边的按钮
     */
    private static final int CLICK_IN_HIGH_AREA = 4;
    /**
     * 超出范围
     */
    private static final int CLICK_OUT_AREA = 5;


    @SuppressWarnings("deprecation")
    public SeekBarPressure(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index into the styleable array, so each index below must match
        // the position of the matching entry in TwoWayRattingBar.
        TypedArray arr = context.obtainStyledAttributes(attrs,
                R.styleable.TwoWayRattingBar, defStyle, 0);
        int defalutColor = arr.getColor(1, Color.parseColor("#238dfb"));
        notScrollBarBg = context.getResources().getDrawable(R.color.color_dedede);
        hasScrollBarBg = context.getResources().getDrawable(R.color.color_238dfb);
        mThumbLow = context.getDrawable(arr.getResourceId(3, R.mipmap.ic_huakuai));
        mThumbHigh = context.getDrawable(arr.getResourceId(3, R.mipmap.ic_huakuai));
        mThumbLow.setState(STATE_NORMAL);
        if (!mIsRight) {
            mThumbHigh.setState(STATE_NORMAL);
        }
        // The width read here is replaced by the measured width in onMeasure; mScollBarHeight is
        // the thickness of the drawn track.
        mScollBarWidth = (int) arr.getDimension(5, 8);
        mScollBarHeight = (int) arr.getDimension(6, 8);
        mThumbWidth =  mThumbLow.getIntrinsicWidth();
        mThumbHeight = mThumbLow.getIntrinsicHeight();
        float textSize = arr.getDimension(7, 24);
        float textSize1 = arr.getDimension(8, 24);
        int textColor = arr.getColor(9, defalutColor);
        int text1Color = arr.getColor(10, defalutColor);
        startNum = arr.getInteger(4, startNum);
        // The unit has no default, so it must come from this attribute or from setUnit before the
        // first onDraw, which concatenates it and calls equals on it.
        mString = arr.getString(11);
        num = arr.getInteger(2, num);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        texttopPaint = new Paint();
        texttopPaint.setAntiAlias(true);
        texttopPaint.setTextSize(textSize1);
        texttopPaint.setColor(text1Color);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 拖动条的长度
        mScollBarWidth = measureWidth(widthMeasureSpec);
        // Once a width has been measured, the current thumb centres are turned back into
        // percentages so they keep their relative place on the new width. Before that,
        // defaultScreenLow and defaultScreenHigh keep 0 and 100 or the values from setProgressLow
        // and setProgressHigh.
        if (mDistance > 0) {
            defaultScreenLow = ((mOffsetLow - mThumbWidth / 2) * 100) / mDistance;
            defaultScreenHigh = ((mOffsetHigh - mThumbWidth / 2) * 100) / mDistance;
        }
        mOffsetHigh = mScollBarWidth - mThumbWidth / 2;
        mOffsetLow = mThumbWidth / 2;
        // The track length leaves out half a thumb at each end, so a centre ranges from
        // thumbWidth/2 to width - thumbWidth/2.
        mDistance = mScollBarWidth - mThumbWidth;

        // Example: width 600 and thumb 40 give mDistance 560, so 50% puts the low centre at 280 +
        // 20 = 300.
        mOffsetLow = formatDouble((defaultScreenLow / 100) * mDistance) + mThumbWidth / 2;
        mOffsetHigh = formatDouble((defaultScreenHigh / 100) * mDistance) + mThumbWidth / 2;
        // The height leaves mThumbMarginTop above and below the thumb, and onDraw places the
        // caption and the end labels in those two bands.
        setMeasuredDimension(mScollBarWidth, mThumbMarginTop * 2 + mThumbHeight + 2);
    }

    /**
     * Determines the width of this mView
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The width of the mView, taken from the size in measureSpec
     */
    private int measureWidth(int measureSpec) {
        // Uses the spec size whatever the mode, so the bar takes the full width offered by the
        // parent.
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        result = specSize;
        return result;
    }

    /**
     * Determines the height of this mView
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the mView, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec) {
        // Keeps 100 under AT_MOST and UNSPECIFIED, and takes the spec size only under EXACTLY.
        int result = 100;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.AT_MOST) {
            // AT_MOST keeps the default height
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
    Paint textPaint;
    Paint texttopPaint;

    /**
     * 绘制滚动条、滑块及显示单位
     * @param canvas
     */

    @SuppressWarnings("deprecation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();

        // Centres the track on the thumbs. Example: margin 100, thumb height 40 and bar height 8
        // put the track from 116 to 124.
        int itemViewTop = mThumbMarginTop + mThumbHeight / 2 - mScollBarHeight / 2;
        int itemViewBottom = itemViewTop + mScollBarHeight;
        notScrollBarBg.setBounds(mThumbWidth / 2, itemViewTop, mScollBarWidth - mThumbWidth / 2, itemViewBottom);
        notScrollBarBg.draw(canvas);
        // The blue segment runs between the two thumb centres; in single-thumb mode mOffsetHigh
        // still bounds it.
        hasScrollBarBg.setBounds((int) mOffsetLow, itemViewTop, (int) mOffsetHigh, itemViewBottom);
        hasScrollBarBg.draw(canvas);

        // 按钮1
        mThumbLow.setBounds((int) (mOffsetLow - mThumbWidth / 2), mThumbMarginTop, (int) (mOffsetLow + mThumbWidth / 2), mThumbMarginTop + mThumbHeight);
        mThumbLow.draw(canvas);
        // 按钮2
        if (!mIsRight) {
            mThumbHigh.setBounds((int) (mOffsetHigh - mThumbWidth / 2), mThumbMarginTop, (int) (mOffsetHigh + mThumbWidth / 2), mThumbMarginTop + mThumbHeight);
            mThumbHigh.draw(canvas);
        }

        // Percentage of the track reached by each thumb, the same formula onMeasure uses, rounded
        // to two decimals.
        double progressLow = formatDouble(((mOffsetLow - mThumbWidth / 2) * 100) / mDistance);
        double progressHigh = formatDouble(((mOffsetHigh - mThumbWidth / 2) * 100) / mDistance);

        // End labels show the range limits; the right one starts 120 px from the right edge
        // whatever the text width.
        canvas.drawText(startNum + mString, 30, mThumbMarginTop + mThumbHeight + 60, textPaint);
        canvas.drawText(num + mString, getWidth() - 120, mThumbMarginTop + mThumbHeight + 60, textPaint);

        int pro1 = 0, pro2;
        // Each value is truncated and then raised by one if its two-decimal rounding is larger, so
        // any fraction rounds up. Example: startNum 0, num 60 and progressLow 33.33 give 19.998,
        // which truncates to 19 and rounds to 20.0, so pro1 becomes 20.
        pro1 = (int) ((progressLow / 100) * (num - startNum)) + startNum;
        pro2 = (int) ((progressHigh / 100) * (num - startNum)) + startNum;
        if (formatDouble((progressLow / 100) * (num - startNum) + startNum) > pro1) {
            pro1++;
        }
        if (formatDouble((progressHigh / 100) * (num - startNum) + startNum) > pro2) {
            pro2++;
        }
        Log.i("lxk", "onDraw: " + pro1 + "  " + pro2);
        // Age wording: the high value at num with the low value above startNum reads pro1 + "岁以上",
        // or just the number when both are at num. Both thumbs at the ends read "不限", and anything
        // else shows one value or a range.
        if (mString.equals("岁")) {

            if (pro1 > startNum && pro2 == num) {
                canvas.drawText(pro1 + mString + (pro1 == num ? ("") : ("以上")), (mScollBarWidth / 2) - mThumbWidth, height / 2 - 60, texttopPaint);
            } else if (pro1 == startNum && pro2 == num) {
                canvas.drawText("不限", (mScollBarWidth / 2) - mThumbWidth, height / 2 - 60, texttopPaint);
            } else {
                canvas.drawText((pro1 == pro2) ? (pro1 + mString) : (pro1 + "-" + pro2 + mString), (mScollBarWidth / 2) - mThumbWidth, height / 2 - 60, texttopPaint);
            }

        } else {
            // Single-thumb mode shows only the low value.
            if (!mIsRight) {
                canvas.drawText((pro1 == pro2) ? (pro1 + mString) : (pro1 + "-" + pro2 + mString), (mScollBarWidth / 2) - mThumbWidth, height / 2 - 60, texttopPaint);
            } else {
                canvas.drawText(pro1 + mString, (mScollBarWidth / 2) - mThumbWidth, height / 2 - 60, texttopPaint);
            }
        }

        // The listener fires on every draw, including redraws with no movement, so it can receive
        // the same pair more than once.
        if (mBarChangeListener != null) {
            mBarChangeListener.onProgressChanged(this, pro1, pro2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN decides which part of the bar was hit; a tap on the track away from both
        // thumbs jumps the nearer thumb to the finger.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mBarChangeListener != null) {
                isEdit = false;
            }
            // mFlag lasts for the whole gesture, and only CLICK_ON_LOW and CLICK_ON_HIGH let
            // ACTION_MOVE drag afterwards. A thumb that jumped after a track tap therefore does
            // not follow the finger.
            mFlag = getAreaFlag(event);

            if (mFlag == CLICK_ON_LOW) {
                /* 设置按钮的按压效果 */
                mThumbLow.setState(STATE_PRESSED);
            } else if (mFlag == CLICK_ON_HIGH) {
                if (!mIsRight) {
                    /* 设置按钮的按压效果 */
                    mThumbHigh.setState(STATE_PRESSED);
                }
            } else if (mFlag == CLICK_IN_LOW_AREA) {
                // 点中滚动条，靠近左边的按钮
                mThumbLow.setState(STATE_PRESSED);
                // Clamps the jump so the centre stays between thumbWidth/2 and mDistance +
                // thumbWidth/2.
                if (event.getX() < 0 || event.getX() <= mThumbWidth / 2) {
                    mOffsetLow = mThumbWidth / 2;
                } else if (event.getX() > mScollBarWidth - mThumbWidth / 2) {
                    mOffsetLow = mDistance + mThumbWidth / 2;
                } else {
                    //防止按钮超过滚动条范围
                    mOffsetLow = formatDouble(event.getX());
                }

            } else if (mFlag == CLICK_IN_HIGH_AREA) {
                if (!mIsRight) {
                    // 点中滚动条，靠近右边的按钮
                    mThumbHigh.setState(STATE_PRESSED);
                    if (event.getX() >= mScollBarWidth - mThumbWidth / 2) {
                        mOffsetHigh = mDistance + mThumbWidth / 2;
                    } else {
                        mOffsetHigh = formatDouble(event.getX());
                    }
                }
            }
            refresh();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // Dragging the low thumb clamps it to the track. In two-thumb mode it pushes the high
            // thumb along when it reaches or passes it, keeping mOffsetLow <= mOffsetHigh.
            if (mFlag == CLICK_ON_LOW) {
                // 按着左边的点，左右移动的过程
                if (event.getX() < 0 || event.getX() <= mThumbWidth / 2) {
                    mOffsetLow = mThumbWidth / 2;
                } else if (event.getX() >= mScollBarWidth - mThumbWidth / 2) {
                    mOffsetLow = mDistance + mThumbWidth / 2;
                    if (!mIsRight) {
                        mOffsetHigh = mOffsetLow;
                    }
                } else {
                    mOffsetLow = formatDouble(event.getX());
                    if (!mIsRight && mOffsetHigh - mOffsetLow <= 0) {
                        mOffsetHigh = mOffsetLow > (mDistance + mThumbWidth / 2) ? (mDistance + mThumbWidth / 2) : mOffsetLow;
                    }
                }


            } else if (mFlag == CLICK_ON_HIGH) {
                // Dragging the high thumb past the start sends both centres to the start; crossing
                // the low thumb pushes the low thumb down with it.
                if (event.getX() < mThumbWidth / 2) {
                    if (!mIsRight) {
                        mOffsetHigh = mThumbWidth / 2;
                    }
                    mOffsetLow = mThumbWidth / 2;
                } else if (event.getX() > mScollBarWidth - mThumbWidth / 2) {
                    if (!mIsRight) {
                        mOffsetHigh = mDistance + mThumbWidth / 2;
                    }
                } else {
                    if (!mIsRight) {
                        mOffsetHigh = formatDouble(event.getX());
                    }

                    if (mOffsetHigh - mOffsetLow <= 0) {
                        mOffsetLow = mOffsetHigh < (mThumbWidth / 2) ? (mThumbWidth / 2) : mOffsetHigh;
                    }

                }

            }
            refresh();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // ACTION_UP only restores the unpressed look; positions stay where the gesture left
            // them.
            mThumbLow.setState(STATE_NORMAL);
            if (!mIsRight) {
                mThumbHigh.setState(STATE_NORMAL);
            }
        }

        // Returning true for every event, ACTION_DOWN included, lets the view receive the MOVE and
        // UP events that follow.
        return true;
    }

    /**
     * Tests the thumb row in this order: low thumb, high thumb, low area (left of the low thumb or
     * up to the midpoint between the thumbs), then high area (past the midpoint, or right of the
     * high thumb). Overlapping thumbs resolve to the low one. Example: centres 100 and 300 with
     * thumb 40 put x 90 on the low thumb, x 150 in the low area and x 250 in the high area.
     */
    public int getAreaFlag(MotionEvent event) {
        int halfWidth =  mThumbWidth / 2;
        int top = mThumbMarginTop;
        int bottom = mThumbMarginTop + mThumbHeight;

        //获取左边区域
        if (event.getY() >= top && event.getY() <= bottom && event.getX() >= mOffsetLow - halfWidth && event.getX() <= mOffsetLow + halfWidth) {
            return CLICK_ON_LOW;
        }
        // 获取右边区域
        else if (event.getY() >= top && event.getY() <= bottom && event.getX() >= mOffsetHigh - halfWidth && event.getX() <= mOffsetHigh + halfWidth) {
            return mIsRight ? CLICK_INVAILD : CLICK_ON_HIGH;
        }
        //获取左部区域
        else if (event.getY() >= top && event.getY() <= bottom && ((event.getX() >= 0 && event.getX() < mOffsetLow - halfWidth) || (event.getX() > mOffsetLow + halfWidth && event.getX() <= (mOffsetHigh + mOffsetLow) / 2))) {
            return CLICK_IN_LOW_AREA;
        }
        //获取右部区域
        else if (event.getY() >= top && event.getY() <= bottom && ((event.getX() > (mOffsetHigh + mOffsetLow) / 2 && event.getX() < mOffsetHigh - halfWidth) || (event.getX() > mOffsetHigh + halfWidth && event.getX() <= mScollBarWidth))) {
            return CLICK_IN_HIGH_AREA;
        }
        //获取中间区域
        else if (event.getX() >=  0 && event.getX() <= mScollBarWidth && event.getY() >= top && event.getY() <= bottom) {
            return CLICK_INVAILD;
        }
        //超出范围
        else {
            // Touches above or below the thumb row, or outside 0..mScollBarWidth, land here, and
            // onTouchEvent moves nothing for them.
            return CLICK_OUT_AREA;
        }

    }

    /**
     * view刷新方法
     */
    private void refresh() {
        invalidate();
    }

    /**
     * 外部设置显示单位
     * @param mString
     * @param startNum
     * @param num
     */
    public void setUnit(String mString,int startNum,int num){

        // Changes only the labels and the value mapping; thumbs keep their pixel positions, so the
        // displayed values rescale to the new range.
        this.mString=mString;
        this.startNum = startNum;
        this.num = num;
        invalidate();
    }

    /**
     * 外部设置左边的滑块
     * @param progressLow
     */
    public void setProgressLow(double progressLow) {
        // Takes a percentage of the track from 0 to 100. Before the first measure mDistance is 0,
        // so the offset here is provisional, and onMeasure later places the thumb from the stored
        // percentage.
        defaultScreenLow = progressLow;

        mOffsetLow = formatDouble((defaultScreenLow / 100) * mDistance) + mThumbWidth / 2;

        isEdit = true;
        refresh();
    }

    /**
     * 外部设置右边的滑块
     * @param progressHigh
     */
    public void setProgressHigh(double progressHigh) {
        // Same mapping as setProgressLow, applied to the high thumb.
        defaultScreenHigh = progressHigh;
        mOffsetHigh = formatDouble((defaultScreenHigh / 100) * mDistance) + mThumbWidth / 2;
        isEdit = true;
        refresh();
    }

    /**
     * 外部设置是否为单滑块（为true时隐藏右边滑块）
     * @param isVisibility
     */
    public void setRightVisibility(boolean isVisibility) {
        // true hides the high thumb and turns off its touch handling; the blue segment still ends
        // at mOffsetHigh.
        mIsRight = isVisibility;
        invalidate();
    }

    private OnSeekBarChangeListener mBarChangeListener;

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener mListener) {
        this.mBarChangeListener = mListener;
    }

    public interface OnSeekBarChangeListener {
        /**
         * Receives the same rounded-up values the caption shows; progressHigh is still reported in
         * single-thumb mode.
         */
        void onProgressChanged(SeekBarPressure seekBar, int progressLow, int progressHigh);
    }

    /**
     * 取小数点后两位
     *
     * @return
     */
    public static double formatDouble(double dou) {
        // new BigDecimal(double) takes the exact binary value, and HALF_UP then rounds it to two
        // decimals; for example 19.998 becomes 20.0.
        BigDecimal bg = new BigDecimal(dou);
        double num = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return num;
    }

}
