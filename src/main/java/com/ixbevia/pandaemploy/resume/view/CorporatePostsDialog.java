/*
 * Shows a bottom-anchored dialog with a title and a single wheel of string options. setData fills
 * the wheel and preselects a row, the wheel listener tracks the current text and index, and Save
 * hands both to the callback. Until setData runs, the tracked text is null and the index is 0.
 */
package com.ixbevia.pandaemploy.resume.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.ixbevia.pandaemploy.R;
import com.zt.basemodule.utils.DialogUtil;

import java.util.ArrayList;

public class CorporatePostsDialog extends Dialog {
    private OptionWheelLayout mLift_wheel;
    private int mPosition;
    private String mLiftText;
    private TextView mTitle_tv;
    private CallBack mCallBack;

    public CorporatePostsDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_corporate_posts);

        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        mLift_wheel = findViewById(R.id.lift_wheel);
        mTitle_tv = findViewById(R.id.title_tv);
        mLift_wheel.setOnOptionSelectedListener((position, item) -> {
            mPosition = position;
            mLiftText = (String) item;
        });
        findViewById(R.id.quxiao_tv).setOnClickListener(view -> dismiss());
        findViewById(R.id.save_tv).setOnClickListener(view -> {
            // Without a callback, Save does nothing and the dialog stays open, while Cancel always
            // closes it.
            if (mCallBack != null) {
                mCallBack.callBack(mLiftText, mPosition);
                dismiss();
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(String item, int position);
    }

    /**
     * list must be non-empty, because the preselected row is read from it. liftText must not be
     * null, or the position lookup throws.
     */
    public void setData(String liftText, String title, ArrayList<String> list) {
        mLift_wheel.setData(list);
        // Example: liftText "B" in [A, B, C] gives 1, and a value not in the list falls back to 0,
        // the first row.
        mPosition = getliftDataPosition(liftText, list);
        mLift_wheel.setDefaultPosition(mPosition);
        // The text is read from the list so that saving without scrolling still reports the
        // preselected row.
        mLiftText = list.get(mPosition);
        mTitle_tv.setText(title);
    }

    private int getliftDataPosition(String liftText, ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            if (liftText.equals(list.get(i))) {
                return i;
            }
        }
        return 0;
    }
}
