/*
 * Base for popups built from one layout: the constructor inflates it, makes the window focusable
 * and closable by outside taps, then calls the three subclass hooks in order.
 */
package com.ixbevia.pandaemploy.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹窗基类：构造时填充布局到 mLayoutView，显示在锚点下方
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected View mLayoutView;

    public BasePopupWindow(int width, int height, int layoutResId, Context context) {
        super(width, height);
        mLayoutView = LayoutInflater.from(context).inflate(layoutResId, null);
        setContentView(mLayoutView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The hooks run inside this constructor, before subclass field initialisers, so they must
        // not rely on subclass fields.
        initView(layoutResId, context);
        initData();
        setListener();
    }

    protected abstract void initView(int layoutResId, Context context);

    protected abstract void initData();

    protected abstract void setListener();

    public void showAtLocationBottom(View anchor, int yOffset) {
        // Shows below the anchor's bottom-left corner, moved down by yOffset pixels.
        showAsDropDown(anchor, 0, yOffset);
    }
}
