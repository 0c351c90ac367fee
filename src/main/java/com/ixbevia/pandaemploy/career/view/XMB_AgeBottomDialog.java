/*
 * Presents a bottom-docked range picker built on SeekBarPressure and returns the chosen low and
 * high values as integers. setData sets the unit, maximum, round count, starting thumbs and
 * whether the right thumb is shown. The listener copies every change into two fields, and the save
 * button sends those fields to the callback before dismissing.
 */
package com.ixbevia.pandaemploy.career.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.view.SeekBarPressure;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.utils.DialogUtil;

/**
 * description   xmb_年龄弹窗
 */
public class XMB_AgeBottomDialog extends Dialog {

    private TextView mTitle_tv;
    private SeekBarPressure mRattingbar;
    /**
     * Both start at 0 and change only through the seek bar listener; setData does not write them,
     * so saving without moving a thumb reports 0 and 0.
     */
    private double mRightProgress = 0;
    private double mLiftProgress = 0;
    private CallBack mCallBack;

    public XMB_AgeBottomDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_xmb_age);
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        initViewData(context);
    }

    private void initViewData(Context context) {
        mTitle_tv = findViewById(R.id.title_tv);
        CommonUtils.setTextViewBold(mTitle_tv);
        mRattingbar = findViewById(R.id.SeekBarPressure);
        mRattingbar.setOnSeekBarChangeListener((view, progressLow, progressHigh) -> {
            mLiftProgress = progressLow;
            mRightProgress = progressHigh;

        });

        findViewById(R.id.save_tv).setOnClickListener(view -> {
            if (mCallBack != null) {
                // The cast truncates toward zero, e.g. 24.8 becomes 24. If no callback is set, the
                // dialog still closes.
                mCallBack.callBack((int) mLiftProgress, (int) mRightProgress);
            }
            dismiss();
        });
        findViewById(R.id.quxiao_tv).setOnClickListener(view -> dismiss());
    }


    public void setData(double valueLow, double valueHigh, String title, String unit, int maxValue, int roundCount, boolean isDouble) {
        mRattingbar.setUnit(unit, maxValue, roundCount);//设置单位
        mRattingbar.setProgressLow(valueLow);
        mRattingbar.setProgressHigh(valueHigh);
        mRattingbar.setRightVisibility(isDouble);
        mTitle_tv.setText(title);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(int lift, int right);
    }
}
