/*
 * Base fragment that inflates a shared root layout and places the subclass layout inside its
 * content container. It keeps the resulting view across onCreateView calls, so the init hooks run
 * once per instance. Data loading runs directly in onViewCreated, or, when enableLazyData is true,
 * only once both the view exists and setUserVisibleHint has reported the fragment visible. After
 * loading, the two flags are reset. The network error and no-data views are ViewStubs that are
 * inflated on first request and then only toggled. The fragment also holds the loading dialog, the
 * title bar wiring and the status bar helpers, which act on the host activity.
 */
package com.zt.basemodule.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.hysz.basemodule.R;
import com.lxj.xpopup.XPopup;
import com.zt.basemodule.dialog.GotoSetTripDialog;
import com.zt.basemodule.mvvm.view.IBaseView;
import com.zt.basemodule.view.NetErrorView;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.loadingdialog.CustomLoadingDialog;
import com.zt.basemodule.view.titlebar.OnTitleBarListener;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

public abstract class BaseFragment extends Fragment implements IBaseView, OnTitleBarListener {

    /**
     * Built in onCreate from the host activity, so it exists before onCreateView.
     */
    private CustomLoadingDialog mCustomLoadingDialog;
    /**
     * title相关
     */
    private TitleBar mTitleBar;
    /**
     * 主内容区
     */
    protected RelativeLayout mViewStubContent;
    /**
     * 网络错误View
     */
    protected ViewStub mViewStubError;
    /**
     * 无数据View
     */
    protected ViewStub mViewStubNoData;
    /**
     * Null until showNetWorkErrView first inflates its stub; it is reused after that.
     */
    protected NetErrorView mNetErrorView;
    /**
     * Null until showNoDataView first inflates its stub.
     */
    protected NoDataView mNoDataView;
    public AppCompatActivity mActivity; // 全局上下文
    protected View mView; // 总Fragment
    /**
     * Lazy loading needs this flag and isViewVisable to be true together; lazyLoad clears both
     * after initData.
     */
    private boolean isViewCreated = false;
    private boolean isViewVisable = false;
    /**
     * True between onResume and onPause.
     */
    protected boolean isReceptionActivity = false; //判斷當前頁面是否處于可見狀態



    /**
     * 提供一个静态方法，用于根据传入的class返回相应的实例
     */
    public static <T extends Fragment> T
    newInstance(Class clz, Bundle args) {
        // Uses the class's no-argument constructor by reflection, attaches args, and casts the
        // result unchecked to the caller's expected type.
        Fragment instance = null;
        try {
            instance = (Fragment) clz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        instance.setArguments(args);
        return (T) instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an AppCompatActivity or this cast throws.
        mActivity = (AppCompatActivity) getActivity();
        mCustomLoadingDialog = new CustomLoadingDialog(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 复用fragment的view，防止重复初始化
        if (null == mView) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mView = inflater.inflate(R.layout.fragment_root, container, false);
            // The common view, including the subclass layout, is set up before initView so the
            // subclass can look up its own views.
            initCommonView(mView);
            initView(mView);
            initListener();
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isReceptionActivity=true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isReceptionActivity=false;
    }

    @Override
    public void initView() {
    }

    public abstract void initView(View mView);

    @Override
    public void initListener() {
    }

    public void initCommonView(View view) {
        mViewStubContent = (RelativeLayout) view.findViewById(R.id.view_stub_content);
        if (enableToolbar()) {
            initTitleBar();
        }
        // Called after the title bar setup, regardless of enableToolbar.
        initConentView(mViewStubContent);
    }

    public void initConentView(ViewGroup viewStubContent) {
        // attachToRoot true makes the subclass layout a child of the content RelativeLayout.
        LayoutInflater.from(mActivity).inflate(onBindLayout(), viewStubContent, true);
    }

    abstract public int onBindLayout();

    /**
     * {@link Fragment#setUserVisibleHint(boolean)}在其之前调用，
     * 所以判断isViewCreated来防止空指针,
     * 只做一次数据加载
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // The lazy path loads only if the visible hint already arrived; otherwise initData runs at
        // once.
        if (enableLazyData()) {
            lazyLoad();
        } else {
            initData();
        }

    }

    public boolean enableLazyData() {
        return false;
    }

    /**
     * 当前Fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored even when lazy loading is off, but read only by lazyLoad.
        isViewVisable = isVisibleToUser;
        if (enableLazyData()) {
            if (isViewVisable) {
                // If the hint arrives before the view exists, lazyLoad does nothing; onViewCreated
                // later calls it again with both flags set.
                lazyLoad();
            }
        }
    }

    /**
     * 防止重复加载数据
     */
    private void lazyLoad() {
        // Example: hint true first (visible true, created false) gives no load. onViewCreated then
        // sets created to true and runs initData once.
        if (isViewCreated && isViewVisable) {
            initData();
            // 数据加载完毕,恢复标记,防止重复加载
            isViewCreated = false;
            isViewVisable = false;
        }
    }

    @Override
    public abstract void initData();


    public void showLoading() {
        // Skips show when the dialog is already visible.
        if (!mCustomLoadingDialog.isShowing()) {
            mCustomLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (mCustomLoadingDialog != null) {
            mCustomLoadingDialog.dismiss();
        }
    }

    public boolean enableToolbar() {
        // Default false: initTitleBar is not called and mTitleBar stays null.
        return false;
    }

    abstract public TitleBar getTitleBarView();

    abstract public String getTitleBarText();

    protected void initTitleBar() {
        String barText = getTitleBarText();
        mTitleBar = getTitleBarView();
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);

        }
        // Null or empty text leaves the title bar's existing text unchanged.
        if (!TextUtils.isEmpty(barText)) {
            if (mTitleBar != null) {
                mTitleBar.getTitleView().setText(barText);
            }
        }

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onLeftClick(View v) {
        // By default the left button closes the host activity.
        finishActivity();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void finishActivity() {
        mActivity.finish();
    }

    @Override
    public void showNetWorkErrView(boolean isShow) {
        if (mNetErrorView == null) {
            // The stub is looked up and inflated only on the first call; later calls reuse
            // mNetErrorView.
            mViewStubError = (ViewStub) mView.findViewById(R.id.view_net_error);
            View view = mViewStubError.inflate();
            mNetErrorView = (NetErrorView) view.findViewById(R.id.view_net_error);
        }
        // The listener is set again on every call, replacing the earlier one.
        mNetErrorView.setOnClickListener(new NetErrorView.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, a toast appears and the error view stays up. When online, the hook
                // runs, the view is hidden and initData reloads.
                if (!NetworkUtils.isConnected()) {
                    CustomToaseUtils.getInstance().show("网络不给力哦!");
                    return;
                } else {
                    netWorkErrClick();
                    showNetWorkErrView(false);
                    initData();
                }
            }
        });

        // false hides the view with GONE, so it takes no layout space.
        mNetErrorView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void netWorkErrClick() {

    }

    protected void visible(View v) {
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    protected void gone(View v) {
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoDataView(boolean isShow) {
        if (mNoDataView == null) {
            mViewStubNoData = (ViewStub) mView.findViewById(R.id.view_nodata);
            View view = mViewStubNoData.inflate();
            // Looked up inside the freshly inflated stub content.
            mNoDataView=view.findViewById(R.id.view_no_data);
        }
        mNoDataView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showStatusBarWhite(){
        if (mTitleBar!=null){
            showStatusBarWhite(mTitleBar);
        }else {
            // With no title bar, only the status bar colour and icon mode change.
            BarUtils.setStatusBarLightMode(getActivity(), true);
            BarUtils.setStatusBarColor(getActivity(), ColorUtils.getColor(R.color.white), true);
        }


    }

    public void  showStatusBarWhite(View v){
        BarUtils.setStatusBarLightMode(getActivity(), true);
        BarUtils.setStatusBarColor(getActivity(), ColorUtils.getColor(R.color.white), true);
        // Shifts v down by the status bar height so it is not covered by the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(v);

    }
    /**
     * Makes the status bar transparent with dark icons and moves v below it.
     */
    public void  showTransparentStatusBar(View v){
        BarUtils.setStatusBarLightMode(getActivity(), true);
        BarUtils.transparentStatusBar(getActivity());
        BarUtils.addMarginTopEqualStatusBarHeight(v);
    }

    public void showSetDialog() {
        // The dialog is built on the host activity and shown as a custom XPopup.
        GotoSetTripDialog showFullNoDataDialog = new GotoSetTripDialog(mActivity);
        new XPopup.Builder(mActivity)
                .asCustom(showFullNoDataDialog)
                .show();
    }
}
