/*
 * Drives a profile screen that reloads three independent requests through the view model on every
 * resume: account info, remaining value-added counts, and the assigned consultant. Each success
 * writes its views and keeps its bean in a field (mInfoBean, mVo, mSalerInfo). The click handlers
 * set up in initView read those fields when tapped, so they act on the latest successful response,
 * or find null before the first one. EventBus registration spans onCreate to onDestroy, and a
 * tab-selection event can trigger an extra reload.
 */
package com.ixbevia.pandaemploy.mine.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.FragmentXmbMineBinding;
import com.ixbevia.pandaemploy.login.activity.XMB_BusinessRegisterActivity;
import com.ixbevia.pandaemploy.main.Bean.MessageEvent;
import com.ixbevia.pandaemploy.mine.activity.BingWxActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_EquitiesActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_InterviewManagementActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_PersonalDetailsActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_SettingActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_XieYiWebViewActivity;
import com.ixbevia.pandaemploy.mine.bean.InfoBean;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.ixbevia.pandaemploy.resume.bean.VasInfoBean;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineServiceDialog;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XMB_MineFragment extends BaseMvvmFragment<FragmentXmbMineBinding, XMB_MineViewMode> {
    /**
     * Used only by the log call in refreshData.
     */
    private static String TAG = XMB_MineFragment.class.getSimpleName();
    /**
     * Holds the vo of the latest getVasInfo response; null until the first success, and the
     * equities click does nothing while it is null.
     */
    private VasInfoBean.VoBean mVo;
    /**
     * Holds the latest getInfo result; it is passed as-is to the settings and personal details
     * screens, so it is null if they open before the first response.
     */
    private InfoBean mInfoBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_xmb_mine;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<XMB_MineViewMode> onBindViewModel() {
        return XMB_MineViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is a process-wide singleton built from the first Application passed in;
        // getActivity() must be non-null, so this runs only while the fragment is attached.
        return XMB_MineModeFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public String getTitleBarText() {
        return null;
    }

    @Override
    public TitleBar getTitleBarView() {
        return null;
    }

    /**
     * Consultant data from getSalerInfo, null until loaded; the online service click returns early
     * while it is null, and the equities screen receives whatever value it holds.
     */
    SalerInfoBean.SalerBean mSalerInfo;

    @Override
    public void initView(View rootView) {
        CommonUtils.setTextViewBold(mBinding.nameTv);
        CommonUtils.setTextViewBold(mBinding.shuaxindianTv);
        CommonUtils.setTextViewBold(mBinding.zhiliaodianTv);
        CommonUtils.setTextViewBold(mBinding.jianlidianTv);
        CommonUtils.setTextViewBold(mBinding.zhiweidianTv);
        CommonUtils.setTextViewBold(mBinding.fuwuTv);
        CommonUtils.setTextViewBold(mBinding.kefuNameTv);
        mBinding.titlebar.setRightOnClickListener((v) -> {
            startActivity(XMB_SettingActivity.newIntent(getActivity(), mInfoBean));
        });
        mBinding.zhuyeTv.setOnClickListener((v) -> {
            startActivity(XMB_PersonalDetailsActivity.newIntent(getActivity(), mInfoBean));
        });
        mBinding.wxTv.setOnClickListener((v) -> {
            startActivity(BingWxActivity.class, null);
        });
        mBinding.mianshiFl.setOnClickListener((v) -> {
            startActivity(XMB_InterviewManagementActivity.class, null);
        });
        mBinding.quanyiTv.setOnClickListener((v) -> {
            if (mVo != null) {
                // mSalerInfo may still be null here even though mVo is set, because the two
                // requests finish independently.
                startActivity(XMB_EquitiesActivity.newIntent(getActivity(), mVo, mSalerInfo));
            }
        });
        mBinding.zaixiankefuLl.setOnClickListener((v) -> {
            // consultant info may not have loaded yet
            if (mSalerInfo == null) {
                return;
            }
            XMB_OnlineServiceDialog xmbOnlineServiceDialog = new XMB_OnlineServiceDialog(getActivity());
            xmbOnlineServiceDialog.setDatas("专属顾问·" + mSalerInfo.name,
                    "",
                    "您好，我是您的专属招聘顾问 帮您快速找人才",
                    "",
                    mSalerInfo.avatar);
            xmbOnlineServiceDialog.show();
            // The callback reads mSalerInfo when a button is pressed, not when the dialog is
            // built.
            xmbOnlineServiceDialog.setCallBack2(new XMB_OnlineServiceDialog.CallBack2() {
                @Override
                public void callBack() {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in and needs no
                        // call permission; a failure such as no dialer app is caught and printed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mSalerInfo.mobile));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void dadianhua() {
                    startActivity(XMB_XieYiWebViewActivity.newIntent(getContext(), 3, "https://tb.53kf.com/code/wx/KF_ACCOUNT_ID/7"));
                }
            });
        });
        mBinding.qiyeTv.setOnClickListener((v) -> {
            startActivity(XMB_BusinessRegisterActivity.newIntent(getActivity(), null, 1));
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes edits made in the settings or personal details screens
        // show up on return.
        refreshData();
    }

    /**
     * Starts three requests that may finish in any order; each callback touches only its own field
     * and views, and an empty onFailed leaves the previous values on screen.
     */
    private void refreshData() {
        Log.e(TAG, "refreshData");
        mViewModel.getInfo(new Callback<InfoBean>() {
            @Override
            public void onSuccess(InfoBean bean) {
                // The field is assigned before the null check, so a null response clears any
                // earlier info.
                mInfoBean = bean;
                if (mInfoBean != null) {
                    //设置名字为
                    if (!TextUtils.isEmpty(mInfoBean.comUserName)) {
                        mBinding.nameTv.setText(mInfoBean.comUserName);
                    }
                    if (!TextUtils.isEmpty(mInfoBean.posName)) {
                        mBinding.zhiweiTv.setText(mInfoBean.posName);
                    }
                    // The interview count is placed before a fixed suffix, so a count of 2 becomes
                    // "2" followed by that text.
                    mBinding.mianshiTitleTv.setText(mInfoBean.interview + "个待面试");
                    RequestOptions requestOptions = new RequestOptions();
                    // The logo is shown while the image loads or if no avatar is given; centerCrop
                    // fills the view.
                    requestOptions.centerCrop().placeholder(R.mipmap.ic_logo);
                    Glide.with(getContext()).load(mInfoBean.comAvatar).apply(requestOptions).into(mBinding.headerImg);
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {

            }
        });
        mViewModel.getVasInfo(new Callback<VasInfoBean>() {
            @Override
            public void onSuccess(VasInfoBean bean) {
                mVo = bean.vo;
                // Prefixing an empty string makes the count a String, so setText shows the number
                // instead of treating an int as a resource id.
                mBinding.shuaxindianTv.setText("" + mVo.reRefreshPosNum);
                mBinding.zhiliaodianTv.setText("" + mVo.reChatNum);
                mBinding.jianlidianTv.setText("" + mVo.reResumeNum);
                mBinding.zhiweidianTv.setText("" + mVo.rePosNum);
                // The four counts are also copied onto the object LoginDTO.get() returns, so code
                // reading it sees the same values as this screen.
                LoginDTO dto = LoginDTO.get();
                dto.setReRefreshPosNum(mVo.reRefreshPosNum);
                dto.setReChatNum(mVo.reChatNum);
                dto.setReResumeNum(mVo.reResumeNum);
                dto.setRePosNum(mVo.rePosNum);
            }

            @Override
            public void onFailed(int errorCode, String message) {

            }
        });
        mViewModel.getSalerInfo(new Callback<SalerInfoBean>() {

            @Override
            public void onSuccess(SalerInfoBean bean) {
                mSalerInfo = bean.salerInfo;
                mBinding.kefuNameTv.setText("专属顾问·" + mSalerInfo.name);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop().placeholder(R.mipmap.ic_logo);
                // Loading with the application context ties the Glide request to the application
                // rather than the fragment.
                Glide.with(mActivity.getApplicationContext()).load(mSalerInfo.avatar).apply(requestOptions).into(mBinding.kefuImg);
            }

            @Override
            public void onFailed(int errorCode, String message) {

            }
        });
    }


    @Override
    public void initViewObservable() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        switch (event.getType()) {
            case "TYPE_IndexSelectTab":
                // Only proceeds when the payload is non-empty and its first element is an Integer;
                // other payloads are ignored.
                if (event.getData() != null && event.getData().length != 0 && event.getData()[0] instanceof Integer) {
                    int index = (int) event.getData()[0];
                    // For index 4 the second element is read as a boolean, and a reload happens
                    // only when it is false.
                    if (index == 4) {
                        boolean loginState = (boolean) event.getData()[1];
                        if (!loginState) {
                            refreshData();
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the destroyed fragment no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
