/*
 * Shows a bottom-docked share sheet that reports which of three targets was tapped as an integer
 * code, then closes.
 */
package com.ixbevia.pandaemploy.career.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.ixbevia.pandaemploy.R;
import com.zt.basemodule.utils.DialogUtil;

/**
 * description ：分享弹窗
 */
public class Xmb_ShareDialog extends Dialog {

    private CallBack mCallBack;

    public Xmb_ShareDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_xmb_share);
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);

        // The codes are 1 for wx_tv, 0 for pyq_tv and 2 for fuzhi_tv. setCallBack must be called
        // first, since the callback runs without a null check. Cancel only dismisses the dialog.
        findViewById(R.id.wx_tv).setOnClickListener(view -> {
            mCallBack.callBack(1);
            dismiss();
        });

        findViewById(R.id.pyq_tv).setOnClickListener(view -> {
            mCallBack.callBack(0);
            dismiss();
        });

        findViewById(R.id.fuzhi_tv).setOnClickListener(view -> {
            mCallBack.callBack(2);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }


    public void setCallBack(Xmb_ShareDialog.CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(int type);
    }
}
