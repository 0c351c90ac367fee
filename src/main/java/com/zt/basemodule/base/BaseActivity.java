/*
 * Base activity that runs a fixed setup order in onCreate. It sets the layout and status bar,
 * registers with ActivityManager and creates the loading dialog. It then calls the subclass hooks
 * initDataBinding, initView, initData and initListener in that order, and finally wires the title
 * bar returned by titleView. The status bar helpers use BarUtils, and they also push a given view
 * below the status bar when one is passed. Every touch press is checked, so tapping outside the
 * focused EditText hides the soft keyboard.
 */
package com.zt.basemodule.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hysz.basemodule.R;
import com.lxj.xpopup.XPopup;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zt.basemodule.dialog.GotoSetTripDialog;
import com.zt.basemodule.manager.ActivityManager;
import com.zt.basemodule.view.loadingdialog.CustomLoadingDialog;
import com.zt.basemodule.view.titlebar.OnTitleBarListener;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * desc   : 基类 Activity
 */

public abstract class BaseActivity extends RxAppCompatActivity implements OnTitleBarListener {

    /**
     * Created in onCreate before any subclass hook runs, so showLoading works from initView or
     * initData onward.
     */
    private CustomLoadingDialog mCustomLoadingDialog;
    /**
     * Set from titleView() at the end of onCreate; when it is null, showStatusBarWhite colours the
     * status bar only and shifts no view.
     */
    private TitleBar mTitleBar;
    public BaseActivity mActivity;

    /**
     * 获取布局的id
     */
    public abstract @LayoutRes
    int onBindLayout();

    /**
     * Runs right after setContentView, the status bar setup and the dialog creation, and before
     * initView.
     */
    public abstract void initDataBinding();
    /**
     * 初始化view的各种事件
     */
    public abstract void initView();

    /**
     * 初始化data的各种事件
     */
    public abstract void initData();

    /**
     * 初始化设置监听，一般放的全局的监听，如通用点击等
     */
    public void initListener() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the init hooks so their view lookups find the inflated
        // content.
        setContentView(onBindLayout());
        setDarkStatus();
        ActivityManager.create().addActivity(this);
        mActivity=this;
        mCustomLoadingDialog = new CustomLoadingDialog(this);
        initDataBinding();
        initView();
        initData();
        initListener();
        // Asked for only after initView, so a subclass may return a bar it looked up there.
        mTitleBar =titleView();
        if (mTitleBar!=null){
            mTitleBar.setOnTitleBarListener(this);
            // FILL_AND_STROKE plus the 0.8 px stroke set next makes the title text look bold.
            mTitleBar.getTitleView().getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//加粗效果
            mTitleBar.getTitleView().getPaint().setStrokeWidth(0.8f);//描边宽度
        }

    }
    public abstract void showOneToast(String msg);
    protected void setDarkStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // On API 23 and up the content is laid out under the status bar, the bar uses dark
            // icons and the bar itself is transparent.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 21) {
            // API 21 and 22 have no light status bar flag, so a solid colour from the dark_status
            // resource is used instead.
            getWindow().setStatusBarColor(getResources().getColor(R.color.dark_status));
        }
    }

    public void showLoading() {
        // Skips show when the dialog is already visible, so repeated calls leave one dialog.
        if (!mCustomLoadingDialog.isShowing()) {
            mCustomLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (mCustomLoadingDialog != null) {
            mCustomLoadingDialog.dismiss();
        }
    }

    public abstract TitleBar titleView();

    public void showStatusBarWhite(){
        if (mTitleBar!=null){
            showStatusBarWhite(mTitleBar);
        }else {
            // With no title bar, only the status bar colour and icon mode change; no view gets a
            // top margin.
            BarUtils.setStatusBarLightMode(this, true);
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white), true);
        }

    }

    public void showStatusBarTrans(){
        if (mTitleBar!=null){
            showStatusBarWhite(mTitleBar);
        }else {
            BarUtils.setStatusBarLightMode(this, true);
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.picture_color_transparent), true);
        }

    }

    public void  showStatusBarWhite(View v){
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white), true);
        // Adds a top margin equal to the status bar height, so v sits below the bar instead of
        // under it.
        BarUtils.addMarginTopEqualStatusBarHeight(v);

    }
    public void  showStatusBarBule(View v){
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.colorPrimary), true);
        BarUtils.addMarginTopEqualStatusBarHeight(v);

    }

    public void showTransparentStatusBar(View v){
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(v);

    }
    public void showTransparentStatusBar(View v,boolean isBlack){
        // isBlack true gives dark status bar icons, false gives light ones.
        BarUtils.setStatusBarLightMode(this, isBlack);
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(v);
    }
    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button closes this activity by default.
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    /**
     * When the font scale differs from the default, a copy of the current Configuration with the
     * default font scale is pushed into the resources; other settings are kept. App text ignores
     * the system font size setting.
     */
    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // Checked on every call, so a font size change made in system settings while the app runs
        // is also undone.
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }
        return resources;
    }



    /**
     * 规范：点击非EditText，收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press is checked, not moves or release, so the keyboard is hidden at most once
        // per gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            //点击EditText属于编辑状态不需要隐藏软键盘
            if (isShouldHideKeyboard(v, ev) && enableHideKeyboard()) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // The event always goes on to normal dispatch; hiding the keyboard never consumes the tap.
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // A null focus or a focus that is not an EditText gives false, so the keyboard is left
        // alone.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            //得到输入框在屏幕中上下左右的位置
            v.getLocationOnScreen(l);
            // Example: an EditText at screen position (100, 200) with size 300x50 spans x 100 to
            // 400 and y 200 to 250. A tap at (50, 220) is outside and returns true; a tap at (150,
            // 220) is inside and returns false. The edges count as outside.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // 点击EditText不隐藏软键盘
            return event.getRawX() <= left || event.getRawX() >= right
                    || event.getRawY() <= top || event.getRawY() >= bottom;
        }
        return false;
    }

    public boolean enableHideKeyboard() {
        // Subclasses return false to keep the keyboard open on outside taps.
        return true;
    }

    public void showSetDialog() {
        // The dialog is built on mActivity and shown as a custom XPopup.
        GotoSetTripDialog showFullNoDataDialog = new GotoSetTripDialog(mActivity);
        new XPopup.Builder(mActivity)
                .asCustom(showFullNoDataDialog)
                .show();
    }
}
