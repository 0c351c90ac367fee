/*
 * Title bar inflated from its own layout, set up from XML attributes at construction and through
 * the setters afterwards.
 */
package com.ixbevia.pandaemploy.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;

/**
 * 页面标题栏：左侧图标（默认返回）、居中标题、右侧文字按钮
 */
public class TitleBar extends RelativeLayout {

    public ImageView leftImage;
    public TextView titleText;
    public TextView rightText;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true places the layout's views inside this RelativeLayout, so findViewById
        // on this finds them.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        leftImage = findViewById(R.id.title_bar_left_img);
        titleText = findViewById(R.id.title_bar_title_tv);
        rightText = findViewById(R.id.title_bar_right_tv);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleText.setText(array.getString(R.styleable.TitleBar_tb_title));
        String right = array.getString(R.styleable.TitleBar_tb_rightText);
        rightText.setText(right);
        // The right button is hidden when tb_rightText is missing or empty.
        rightText.setVisibility(TextUtils.isEmpty(right) ? GONE : VISIBLE);
        // The layout's own left icon stays unless tb_leftIcon is given.
        if (array.hasValue(R.styleable.TitleBar_tb_leftIcon)) {
            leftImage.setImageDrawable(array.getDrawable(R.styleable.TitleBar_tb_leftIcon));
        }
        // tb_showLeft defaults to true, so the left icon shows unless turned off.
        leftImage.setVisibility(array.getBoolean(R.styleable.TitleBar_tb_showLeft, true) ? VISIBLE : GONE);
        // recycle releases the TypedArray; it must not be read after this.
        array.recycle();
    }

    /**
     * 左侧点击关闭页面
     */
    public void leftExit(Activity activity) {
        // A view holds one click listener, so leftExit and setLeftOnClickListener replace each
        // other and the later call wins.
        leftImage.setOnClickListener(v -> activity.finish());
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setLeftOnClickListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }
}
