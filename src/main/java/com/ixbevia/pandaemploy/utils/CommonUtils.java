/*
 * Makes a TextView's text look bold by stroking the glyph outlines as well as filling them.
 */
package com.ixbevia.pandaemploy.utils;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * 中文伪加粗：描边绘制
     */
    public static void setTextViewBold(TextView textView) {
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // A 0.8px stroke widens each glyph edge slightly.
        textView.getPaint().setStrokeWidth(0.8f);
    }
}
