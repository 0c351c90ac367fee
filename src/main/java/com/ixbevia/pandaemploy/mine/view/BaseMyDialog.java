/*
 * Shows a two-button dialog in the common dialog style whose four texts the caller fills through
 * setCancelTv, and reports which button was tapped through an optional CallBack.
 */
package com.ixbevia.pandaemploy.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;

public class BaseMyDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mTitle_tv;
    private final TextView mCancel_tv;
    private final TextView mSave_tv;

    public BaseMyDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_clane_base_my);
        mTitle = findViewById(R.id.title);
        mTitle_tv = findViewById(R.id.title_tv);
        mCancel_tv = findViewById(R.id.cancel_tv);
        mSave_tv = findViewById(R.id.save_tv);
        // Cancel closes the dialog only when a callback is set. With none, tapping it leaves the
        // dialog open.
        mCancel_tv.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.quxiao();
                dismiss();
            }
        });
        // Save always dismisses, after notifying the callback if one is set.
        mSave_tv.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.save();
            }
            dismiss();
        });
    }
   /**
    * Sets all four texts in one call, in the order title, subtitle, cancel label, save label.
    */
   public void setCancelTv(String titleStr,String title_tvStr,String cancel_tvStr,String save_tvStr) {
       mTitle.setText(titleStr);
       mTitle_tv.setText(title_tvStr);
       mCancel_tv.setText(cancel_tvStr);
       mSave_tv.setText(save_tvStr);
   }
    public interface CallBack {
        void quxiao();
        void save();
    }

    /**
     * Null until setCallBack is called, and both click handlers check for that.
     */
    private CallBack mCallBack;
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }
}
