/*
 * Decides where the app goes after launch. On first install it shows only the privacy agreement
 * dialog, and agreeing there, or in the reminder shown after a refusal, initialises the SDKs and
 * opens the guide page. On later launches it initialises the SDKs, pre-fetches phone info for
 * one-key login and requests the splash ad list. After 2 s it either moves on at once or shows the
 * first ad with a skippable countdown. initJump sends a user with a stored token to MainActivity
 * and everyone else to the login page, then finishes this screen.
 */
package com.ixbevia.pandaemploy.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.ixbevia.pandaemploy.Application;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbSplashBinding;
import com.ixbevia.pandaemploy.login.activity.GuideActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_LoginActivity;
import com.ixbevia.pandaemploy.login.bean.SpAdBean;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.ixbevia.pandaemploy.login.view.AgreenmentDialog;
import com.ixbevia.pandaemploy.login.view.AgreenmentVisitorDialog;
import com.lxj.xpopup.XPopup;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.utils.SmsButtonUtil;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 功能描述 启动页
 */
public class XMB_SplashActivity extends BaseMvvmActivity<ActivityXmbSplashBinding, XMB_LoginViewMode> {
    /**
     * Filled asynchronously by getSpADList and read once when the 2 s delay ends, so an ad reply
     * arriving after that is not used.
     */
    private SpAdBean mHomeBannerBean;
    private SmsButtonUtil smsButtonUtil;

    @Override
    public Class<XMB_LoginViewMode> onBindViewModel() {
        return XMB_LoginViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_LoginModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_splash;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        // 是否第一次使用APP
        boolean isFirstInstall = SPUtils.getInstance().getBoolean("is_first_install", true);
        // The flag defaults to true when never stored, so a missing key counts as a first install.
        if (isFirstInstall) {
            showAgreenmentDialog();
        } else {
            Application.getInstance().initSdk();
            loginCmccMethod();
            getSpADList();
            // 跳转至登录页面，在跳转HOME页面
            jumpLoginOrMain();
        }
    }

    @Override
    public void initData() {
    }

    /**
     * 预取号方法
     */
    private void loginCmccMethod() {
        // 初始化
        OneKeyLoginManager.getInstance()
                          .init(getApplicationContext(), "YOUR_SHANYAN_APP_ID", (code, msg) -> {
                              // Phone info is requested only after the init callback fires; both
                              // callbacks leave their results unused.
                              OneKeyLoginManager.getInstance()
                                                .getPhoneInfo((code12, msg1) -> {

                                                });
                          });
    }

    /**
     * 2秒后跳转至登录页面
     */
    private void jumpLoginOrMain() {
        // The no-argument Handler posts to the calling thread's looper, so the jump runs on the
        // main thread 2000 ms after initView.
        new Handler().postDelayed(() -> {
            // No reply, null rows or an empty list go straight on. Otherwise only the first row's
            // path is shown, as a GIF, in place of the plain background.
            if (mHomeBannerBean == null || mHomeBannerBean.rows == null || mHomeBannerBean.rows.size() == 0) {
                initJump();
            } else {
                mBinding.frameBg.setVisibility(View.GONE);
                GlideUtils.getInstance()
                          .loadAsGifImage(this, mHomeBannerBean.rows.get(0).path, mBinding.ivSplashBg);
                // Counts down from 5 on the skip label; when the end callback reports true,
                // initJump moves on.
                smsButtonUtil = new SmsButtonUtil(mBinding.tvJump, 5, state -> {
                    // 结束回调
                    if (state) {
                        initJump();
                    }
                });
                smsButtonUtil.setCountDownText("跳过 %d");
                smsButtonUtil.startCountDown();
                mBinding.tvJump.setEnabled(true);   // the countdown disables its label; 跳过 stays tappable
                mBinding.tvJump.setOnClickListener(v -> initJump());
            }
        }, 2000);
    }


    private void initJump() {
        if (isFinishing()) return;   // already gone on: 跳过 was tapped before the countdown ended
        //已登录，直接跳到首页面
        if (!TextUtils.isEmpty(LoginDTO.get()
                                       .getToken())) {
            // A non-empty stored token opens the home screen; an empty or null token opens the
            // login page.
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, XMB_LoginActivity.class));
        }
        // Finishing removes the splash from the back stack and makes the isFinishing check stop a
        // second jump when both the tap and the countdown end fire.
        finish();
    }

    /**
     * 获取广告列表
     */
    private void getSpADList() {
        // Only stores the reply; a failure leaves mHomeBannerBean null, and the jump then skips
        // the ad.
        mViewModel.getSpAd(new Callback<SpAdBean>() {
            @Override
            public void onSuccess(SpAdBean data) {
                mHomeBannerBean = data;
            }

            @Override
            public void onFailed(int code, String errMsg) {

            }
        });
    }

    /**
     * 隐私协议
     */
    private void showAgreenmentDialog() {
        AgreenmentDialog service_telAgreenmentDialog = new AgreenmentDialog(this);
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(service_telAgreenmentDialog).show();
        service_telAgreenmentDialog.setmOnButtonClickListener(new AgreenmentDialog.OnButtonClickListener() {
            @Override
            public void onAgreeClick() {
                // Agreeing initialises the SDKs and opens the guide page in place of the splash.
                Application.getInstance().initSdk();
                loginCmccMethod();
                startActivity(new Intent(XMB_SplashActivity.this, GuideActivity.class));
                finish();
            }

            @Override
            public void onRefuseClick() {
                // A refusal opens a second reminder dialog; its agree button takes the same path
                // as agreeing here.
                showAgreenmentVisitorDialog();
            }
        });

    }

    /**
     * 拒绝提醒
     */
    private void showAgreenmentVisitorDialog() {
        AgreenmentVisitorDialog agreenmentVisitorDialog = new AgreenmentVisitorDialog(this);
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(agreenmentVisitorDialog).show();
        agreenmentVisitorDialog.setmOnButtonClickListener(new AgreenmentVisitorDialog.OnButtonClickListener() {
            @Override
            public void onAgreeClick() {
                Application.getInstance().initSdk();
                loginCmccMethod();
                startActivity(new Intent(XMB_SplashActivity.this, GuideActivity.class));
                finish();
            }

            @Override
            public void onRefuseClick() {
            }
        });
    }
}
