/*
 * Styled dialog asking a visitor to log in. Cancel only dismisses, while save dismisses and then
 * calls the optional CallBack so the caller can act on the choice.
 */
package com.ixbevia.pandaemploy.login.view;

import android.app.Dialog;
import android.content.Context;

import com.ixbevia.pandaemploy.R;

/**
 * 游客点击需要登录的功能时的提示；“去入驻”关闭弹窗并回调
 */
public class Logindialog extends Dialog {
    /**
     * Null until setCallBack runs; save still dismisses without it.
     */
    private CallBack mCallBack;

    public Logindialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_login);
        findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
        findViewById(R.id.save_tv).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.callBack();
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        void callBack();
    }
}
