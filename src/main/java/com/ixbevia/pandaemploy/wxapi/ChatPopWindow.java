/*
 * Builds a popup menu in code: a vertical column of white text items on a dark background. Each
 * item closes the popup and passes its own text to the listener.
 */
package com.ixbevia.pandaemploy.wxapi;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixbevia.pandaemploy.R;

import java.util.List;

/**
 * 聊天消息长按菜单：一列选项，点击后回调选项文字并关闭
 */
public class ChatPopWindow extends PopupWindow {

    public interface Listener {
        void click(String value);
    }

    public ChatPopWindow(Context context, List<String> items, Listener listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(ContextCompat.getColor(context, R.color.color_333333));
        // 10dp in pixels; at density 3 this is 30px, giving each item 60px side and 30px top and
        // bottom padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        for (String item : items) {
            TextView textView = new TextView(context);
            textView.setText(item);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            textView.setOnClickListener(v -> {
                // Dismissing first closes the menu even if the listener throws or opens another
                // window.
                dismiss();
                // listener may be null, in which case the items only close the menu.
                if (listener != null) {
                    listener.click(item);
                }
            });
            content.addView(textView);
        }
        setContentView(content);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background together with focusable and outside-touchable lets a tap
        // outside or back close the menu.
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
