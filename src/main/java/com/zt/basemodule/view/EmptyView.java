/*
 * Inflates a vertical placeholder with an image, a title, a subtitle and one action button, and
 * offers a setter for each. Only the button reaches the listener: a click calls queren when a
 * listener is set, and this view never calls quxiao.
 */
package com.zt.basemodule.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hysz.basemodule.R;

/**
 * 空列表 / 无网络时的占位：插图、标题、副标题和一个操作按钮
 */
public class EmptyView extends LinearLayout {

    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mSubtitle;
    private final TextView mRight;
    private OnSelectListener mListener;

    public interface OnSelectListener {
        void queren();

        void quxiao();
    }

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // With attachToRoot true, the layout's views become children of this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_empty, this, true);
        mImage = findViewById(R.id.empty_img);
        mTitle = findViewById(R.id.empty_title_tv);
        mSubtitle = findViewById(R.id.empty_subtitle_tv);
        mRight = findViewById(R.id.empty_right_tv);
        mRight.setOnClickListener(v -> {
            // Clicks before setOnSelectListener are ignored.
            if (mListener != null) {
                mListener.queren();
            }
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE for the action button.
     */
    public void setRightVisibility(int visibility) {
        mRight.setVisibility(visibility);
    }

    /**
     * Replaces the illustration with the given drawable.
     */
    public void setbg(Drawable drawable) {
        mImage.setImageDrawable(drawable);
    }

    public void setContext(String title, String subtitle) {
        mTitle.setText(title);
        mSubtitle.setText(subtitle);
    }

    public void setrightTextView(String text) {
        mRight.setText(text);
    }
}
