/*
 * Centered popup for the privacy agreement, using the dialog_agreenment layout. Each of the two
 * buttons first dismisses the popup, then calls the optional listener: agree_tv calls onAgreeClick
 * and refuse_tv calls onRefuseClick.
 */
package com.ixbevia.pandaemploy.login.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixbevia.pandaemploy.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 首次启动的隐私协议弹窗：同意或拒绝都关闭弹窗并回调
 */
public class AgreenmentDialog extends CenterPopupView {
    /**
     * Set through setmOnButtonClickListener; while it is null, either button only dismisses.
     */
    private OnButtonClickListener mOnButtonClickListener;

    public AgreenmentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreenment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.agree_tv).setOnClickListener(v -> {
            dismiss();
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.onAgreeClick();
            }
        });
        findViewById(R.id.refuse_tv).setOnClickListener(v -> {
            dismiss();
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.onRefuseClick();
            }
        });
    }

    public void setmOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.mOnButtonClickListener = onButtonClickListener;
    }

    /**
     * Both callbacks run after dismiss() has been called, so the popup is already closing when
     * they run.
     */
    public interface OnButtonClickListener {
        void onAgreeClick();

        void onRefuseClick();
    }
}
