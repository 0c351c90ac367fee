/*
 * Builds the about page. It shows the installed version, asks the view model whether a newer
 * version exists, and fetches the service hotline. Both results are stored in fields that the
 * click handlers read later. Clicking the update row opens an UpdateDialog only when an update was
 * found, and clicking the hotline row opens the dialer. Both requests are asynchronous, so a click
 * that comes before a reply sees no update and no hotline. Failures are ignored and leave those
 * defaults in place.
 */
package com.ixbevia.pandaemploy.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback2;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbAboutBinding;
import com.ixbevia.pandaemploy.login.bean.PhoneBean;
import com.ixbevia.pandaemploy.main.Bean.UpdateBean;
import com.ixbevia.pandaemploy.main.view.UpdateDialog;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.lxj.xpopup.XPopup;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 关于我们：当前版本、检查更新（有新版本时显示标记，点击弹出更新框）、客服热线（点击拨号）
 */
public class XMB_AboutActivity extends BaseMvvmActivity<ActivityXmbAboutBinding, XMB_MineViewMode> {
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
        return R.layout.activity_xmb_about;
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

    /**
     * Stays null until the update check returns data; the update click treats null as already up
     * to date.
     */
    private UpdateBean mUpdateBean;
    /**
     * Stays null until the hotline request succeeds, so until then the call click does nothing.
     */
    private String mHotline;

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        mBinding.nowCodeTv.setText("当前版本 V" + AppUtils.getAppVersionName());
        mViewModel.getCheckUpdate(AppUtils.getAppVersionName(), new Callback<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean data) {
                // 没有 data 表示已是最新版本
                mUpdateBean = data;
                // e.g. data with version 2.1.0 shows the marker and the text "发现新版本 V2.1.0".
                mBinding.typeTv.setVisibility(data == null ? View.GONE : View.VISIBLE);
                mBinding.codeTv.setText(data == null ? "已是最新版本" : "发现新版本 V" + data.getVersion());
            }

            @Override
            public void onFailed(int errorCode, String message) {

            }
        });
        mBinding.uptataLl.setOnClickListener(v -> {
            if (mUpdateBean == null) {
                showOneToast("已是最新版本");
                return;
            }
            // Neither touching outside nor pressing back closes this dialog.
            new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new UpdateDialog(this, mUpdateBean)).show();
        });
        mViewModel.getPhone(new Callback2<PhoneBean>() {
            @Override
            public void onSuccess(PhoneBean data) {
                // Callback2 also hands over data on failure, but the failure branch ignores it.
                if (data != null) {
                    mHotline = data.getServiceHotline();
                    mBinding.callTv.setText(mHotline);
                }
            }

            @Override
            public void onFailed(int code, String msg, PhoneBean data) {

            }
        });
        mBinding.callFv.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mHotline)) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed here.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mHotline)));
            }
        });
    }
}
