/*
 * Follow-up reminder that reuses the agreement layout and replaces the title, body and both button
 * texts in onCreate. Agree dismisses and then calls onAgreeClick. Refuse only calls onRefuseClick
 * and leaves the popup on screen, so closing it on refusal is up to the listener.
 */
package com.ixbevia.pandaemploy.login.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixbevia.pandaemploy.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 拒绝隐私协议后的提醒：同意时关闭并回调；仍不同意只回调，提醒留在页面上
 */
public class AgreenmentVisitorDialog extends CenterPopupView {
    /**
     * Optional; without it, agree still dismisses but refuse does nothing visible.
     */
    private OnButtonClickListener mOnButtonClickListener;

    public AgreenmentVisitorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreenment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.title_tv)).setText("温馨提示");
        ((TextView) findViewById(R.id.content_tv)).setText("您需要同意《用户协议》和《隐私政策》后才能使用熊猫招聘企业版的服务。");
        ((TextView) findViewById(R.id.refuse_tv)).setText("仍不同意");
        ((TextView) findViewById(R.id.agree_tv)).setText("同意并继续");
        findViewById(R.id.agree_tv).setOnClickListener(v -> {
            dismiss();
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.onAgreeClick();
            }
        });
        // Unlike the agreement dialog, there is no dismiss here: the reminder stays until the
        // listener acts.
        findViewById(R.id.refuse_tv).setOnClickListener(v -> {
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.onRefuseClick();
            }
        });
    }

    public void setmOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.mOnButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onAgreeClick();

        void onRefuseClick();
    }
}
