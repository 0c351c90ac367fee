/*
 * Bottom-anchored confirmation dialog with a bold title. The save button notifies an optional
 * CallBack and then closes, while the cancel button only closes.
 */
package com.ixbevia.pandaemploy.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.utils.DialogUtil;

public class XMB_CancelDialog extends Dialog {
    public XMB_CancelDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_xmb_cancel);
        // Adjusts the window layout before the gravity moves the dialog to the screen bottom.
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        TextView title_tv = findViewById(R.id.title_tv);
        CommonUtils.setTextViewBold(title_tv);
        findViewById(R.id.save_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it fires while the dialog is still showing.
                if (mCallBack != null) {
                    mCallBack.callBack();
                }
                dismiss();
            }
        });
        // Cancel never reaches the callback.
        findViewById(R.id.quxiao_tv).setOnClickListener(v -> {
            dismiss();
        });
    }
    public interface CallBack {
        void callBack();
    }
    private CallBack mCallBack;
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }
}
