/*
 * Disables a TextView and shows the remaining seconds on each tick through a format string. When
 * time is up it re-enables the view and notifies the listener. startCountDown cancels any running
 * timer first, so a restart never leaves two timers writing to the view.
 */
package com.zt.basemodule.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 按钮倒计时（验证码重发、启动页跳过），结束时回调 true
 */
public class SmsButtonUtil {

    public interface OnCountDownListener {
        void onCountDown(boolean finished);
    }

    private final TextView mTextView;
    private final int mSeconds;
    private final OnCountDownListener mListener;
    /**
     * Must hold one integer placeholder such as %d.
     */
    private String mCountDownText = "%d";
    private CountDownTimer mTimer;

    public SmsButtonUtil(TextView textView, int seconds, OnCountDownListener listener) {
        mTextView = textView;
        mSeconds = seconds;
        mListener = listener;
    }

    public void setCountDownText(String countDownText) {
        mCountDownText = countDownText;
    }

    public void startCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTextView.setEnabled(false);
        mTimer = new CountDownTimer(mSeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59001 ms left shows 60, and 1 ms left shows 1.
                mTextView.setText(String.format(mCountDownText, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                mTextView.setEnabled(true);
                mListener.onCountDown(true);
            }
        }.start();
    }
}
