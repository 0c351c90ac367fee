/*
 * Popup for choosing an age range with a two-thumb slider. The slider listener and setData keep
 * the chosen range in mMinAge and mMaxAge. The confirm button passes it with a label to
 * CallBack.callBack, while the view with id view calls CallBack.dismiss; both close the popup.
 */
package com.ixbevia.pandaemploy.talents.view;

import android.content.Context;
import android.view.ViewGroup;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.BasePopupWindow;

/**
 * 年龄筛选弹窗：16-60岁双滑块，确定时回调所选年龄段和标签文字
 */
public class XMB_AgePopupWindow extends BasePopupWindow {

    public interface CallBack {
        void callBack(int minAge, int maxAge, String content);

        void dismiss();
    }

    private CallBack mCallBack;
    private SeekBarPressure mSeekBarPressure;
    private int mMinAge = 16;
    /**
     * 16 and 60 are the full range, so confirming without changes reports the label 年龄.
     */
    private int mMaxAge = 60;

    public XMB_AgePopupWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popup_window_age, context);
        // Runs after super() returns, when the base class has inflated mLayoutView and this
        // class's field initialisers have run.
        initViewData();
    }

    @Override
    protected void initView(int layoutResId, Context context) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    private void initViewData() {
        mSeekBarPressure = mLayoutView.findViewById(R.id.SeekBarPressure);
        mSeekBarPressure.setOnSeekBarChangeListener((seekBar, progressLow, progressHigh) -> {
            // Slider values are stored as ages as they arrive, without toAge.
            mMinAge = progressLow;
            mMaxAge = progressHigh;
        });
        mLayoutView.findViewById(R.id.view).setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.dismiss();
            }
            dismiss();
        });
        //重置
        mLayoutView.findViewById(R.id.quxiao_tv).setOnClickListener(v -> setData(0, 100));
        //确定
        mLayoutView.findViewById(R.id.save_tv).setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.callBack(mMinAge, mMaxAge, getAgeText(mMinAge, mMaxAge));
            }
            dismiss();
        });
    }

    /**
     * 滑块位置 0-100 对应 16-60 岁
     */
    public void setData(int progressLow, int progressHigh) {
        // The ages are converted here, while the slider itself gets the raw progress.
        mMinAge = toAge(progressLow);
        mMaxAge = toAge(progressHigh);
        mSeekBarPressure.setProgressLow(progressLow);
        mSeekBarPressure.setProgressHigh(progressHigh);
    }

    private int toAge(int progress) {
        // Example: 50 gives 16 + ceil(22.0) = 38; 1 gives 16 + ceil(0.44) = 17; 100 gives 60.
        return 16 + (int) Math.ceil(progress * 44 / 100.0);
    }

    private String getAgeText(int minAge, int maxAge) {
        // The full range is tested first, so 16 to 60 reads 年龄, not 16岁以上; 20-60 gives 20岁以上,
        // 25-25 gives 25岁, 20-30 gives 20-30岁.
        if (minAge == 16 && maxAge == 60) {
            return "年龄";
        } else if (maxAge == 60) {
            return minAge + "岁以上";
        } else if (minAge == maxAge) {
            return minAge + "岁";
        }
        return minAge + "-" + maxAge + "岁";
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
