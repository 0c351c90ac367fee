/*
 * Shows a WeChat binding QR code. On start it asks the view model for the QR data and loads the
 * returned image URL into the page with Glide. titleView returns null and the data and observer
 * hooks are empty, so all the work happens in initView.
 */
package com.ixbevia.pandaemploy.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbBingWxBinding;
import com.ixbevia.pandaemploy.mine.bean.WxBean;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 绑定微信：显示服务端生成的二维码，用微信扫码后接收消息提醒
 */
public class BingWxActivity extends BaseMvvmActivity<ActivityXmbBingWxBinding, XMB_MineViewMode> {
    @Override
    public Class<XMB_MineViewMode> onBindViewModel() {
        return XMB_MineViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_MineModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_bing_wx;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        mViewModel.getWeChatQrCode(new Callback<WxBean>() {
            @Override
            public void onSuccess(WxBean data) {
                // A null result leaves the image empty, and failures are ignored too, so in either
                // case the page shows no QR code and no error.
                if (data != null) {
                    // Glide is tied to the activity here, so the load is dropped if the activity
                    // is destroyed before it finishes.
                    Glide.with(BingWxActivity.this).load(data.qrCodeUrl).into(mBinding.updateImg);
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {

            }
        });
    }
}
