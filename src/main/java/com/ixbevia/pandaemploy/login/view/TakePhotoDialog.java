/*
 * Bottom-anchored dialog offering three choices: take a photo, pick from the gallery, or cancel.
 * The constructor inflates the layout and wires the click handlers, and a caller-supplied
 * OnSelectListener receives the photo or gallery choice. Cancel only closes the dialog and never
 * calls the listener.
 */
package com.ixbevia.pandaemploy.login.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.zt.basemodule.utils.DialogUtil;

public class TakePhotoDialog extends Dialog {
    private Context mContext;
    private TextView mTakephoto;
    private TextView mCancel,mTvGallery;
    private OnSelectListener listener;


    /**
     * Delegates with 0; the two-argument constructor always applies CommonDialogStyle, whatever
     * int it receives.
     */
    public TakePhotoDialog(Context context) {
        this(context, 0);
    }

    public TakePhotoDialog(Context paramContext, int paramInt) {
        super(paramContext, R.style.CommonDialogStyle);
        this.mContext = paramContext;
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        setContentView(R.layout.dialog_takephoto);
        mTakephoto = findViewById(R.id.tv_take_photo);
        mTvGallery = findViewById(R.id.tv_gallery);
        mCancel = findViewById(R.id.tv_cancel);
        // Notifies and dismisses only when a listener is set; with none registered, tapping leaves
        // the dialog open.
        mTakephoto.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickSelectTakePhoto();
                dismiss();
            }
        });
        mTvGallery.setOnClickListener(v -> {
            if(listener != null){
                listener.clickSelectGallery();
                dismiss();
            }
        });

        //取消
        mCancel.setOnClickListener(v -> {
            dismiss();
        });

    }


    /**
     * 设置标题内容
     */
    public void setTitle(String title, String title1, String title2) {
        // Arguments map in order to the take-photo, gallery and cancel labels.
        mTakephoto.setText(title);
        mTvGallery.setText(title1);
        mCancel.setText(title2);
    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }


    public interface OnSelectListener {
        // 点击拍照
        void clickSelectTakePhoto();


        // 点击相册
        void clickSelectGallery();
    }
}
