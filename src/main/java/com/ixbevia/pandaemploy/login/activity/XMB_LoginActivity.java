/*
 * Login screen with two routes. One is a one-key carrier login run through OneKeyLoginManager and
 * opened from initView. The other needs an 11-digit number typed by hand plus the agreement
 * checkbox, and leads to XMB_CodeActivity. A token from the one-key page goes to loginCMCC through
 * the view model, and the returned UserBean is saved via LoginDTO and decides between business
 * registration and MainActivity. initListener also wires radio buttons that store an app_domain
 * key in SPUtils, then rerun API.initDomain and the application SDK setup.
 */
package com.ixbevia.pandaemploy.login.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.ixbevia.pandaemploy.Application;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.config.API;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.api.inter.Callback2;
import com.ixbevia.pandaemploy.databinding.ActivityXmbLoginBinding;
import com.ixbevia.pandaemploy.login.bean.PhoneBean;
import com.ixbevia.pandaemploy.login.bean.UserBean;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_XieYiWebViewActivity;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.ixbevia.pandaemploy.utils.XMJCUtils;
import com.zt.basemodule.manager.ActivityManager;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import org.json.JSONObject;

public class XMB_LoginActivity extends BaseMvvmActivity<ActivityXmbLoginBinding, XMB_LoginViewMode> {

  /**
   * Number dialed by callTv; getPhone replaces it with the server hotline, so this default is used
   * only until that request succeeds.
   */
  private String phone = "4000000000";

  private static final String[] permissionsGroup = new String[]{
          Manifest.permission.CALL_PHONE
  };

  @Override
  public Class<XMB_LoginViewMode> onBindViewModel() {
    return XMB_LoginViewMode.class;
  }

  @Override
  public ViewModelProvider.Factory onBindViewModelFactory() {
    return XMB_LoginModeFactory.getInstance(getApplication());
  }

  @Override
  public TitleBar titleView() {
    // Returns null because this screen uses the titlebar from its binding, wired in initListener.
    return null;
  }

  @Override
  public void initListener() {
    super.initListener();
    mBinding.titlebar.leftExit(this);
    CommonUtils.setTextViewBold(mBinding.titleTv);
    CommonUtils.setTextViewBold(mBinding.numberTv);
    mBinding.getCodeBt.setOnClickListener(push->{
      // This local shadows the hotline field: it is the typed number, not the one callTv dials.
      String phone = mBinding.phoneEt.getText().toString();
      // Only a length of exactly 11 passes, and no digit check is made, so "1380013800a" would
      // still go through; the field's hint is reused as the error toast.
      if (TextUtils.isEmpty(phone) || phone.length() != 11) {
        showOneToast(mBinding.phoneEt.getHint().toString());
        return;
      }
      // Consent is kept only as the selected state of selectedTv, which its own click listener
      // toggles; without it the code screen is not opened.
      if (!mBinding.selectedTv.isSelected()) {
        showOneToast("请阅读和同意隐私协议和用户协议！");
        return;
      }
      startActivity(XMB_CodeActivity.newIntent(this, phone));
    });
    mBinding.selectedTv.setOnClickListener(push -> {
      // Each click flips the selected state, and getCodeBt reads this state as the user's
      // agreement.
      boolean isChecked = mBinding.selectedTv.isSelected();
      if (isChecked) {
        mBinding.selectedTv.setSelected(false);
      } else {
        mBinding.selectedTv.setSelected(true);
      }
    });
    mBinding.usTv.setOnClickListener(v -> {
      // Type 1 with the user agreement page and type 2 below with the privacy page use the same
      // two addresses as the privacy links in initCmccConfig.
      startActivity(XMB_XieYiWebViewActivity.newIntent(
              this,
              1,
              "https://m.portal.example/pages/login/userAgreement?type=0")
      );
    });
    mBinding.privacyTv.setOnClickListener(v -> {
      startActivity(XMB_XieYiWebViewActivity.newIntent(
               this,
               2,
              "https://m.portal.example/pages/login/userAgreement?type=1")
      );
    });
    mBinding.callTv.setOnClickListener(v -> {
      // Reads the field at click time, so a hotline fetched after setup is the one dialed.
      callPhone(phone);
    });

    // Restores the saved environment on its radio button before any listener is attached, so this
    // restore neither rewrites the key nor reruns domain and SDK setup; a missing or unknown value
    // leaves all three unchecked.
    String dm = SPUtils.getInstance().getString("app_domain");
    if (!TextUtils.isEmpty(dm)){
      switch (dm) {
        case "app_dev":
          mBinding.rbBendi.setChecked(true);
          break;
        case "app_test":
          mBinding.rbCeshi.setChecked(true);
          break;
        case "app_release":
          mBinding.rbZhengshi.setChecked(true);
          break;
      }
    }
    // Each listener acts only on the checked transition and writes the key before API.initDomain
    // and initSdk run.
    mBinding.rbBendi.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        SPUtils.getInstance().put("app_domain", "app_dev");
        API.initDomain();
        Application.getInstance().initSdk();
      }
    });
    mBinding.rbCeshi.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        SPUtils.getInstance().put("app_domain", "app_test");
        API.initDomain();
        Application.getInstance().initSdk();
      }
    });
    mBinding.rbZhengshi.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        SPUtils.getInstance().put("app_domain", "app_release");
        API.initDomain();
        Application.getInstance().initSdk();
      }
    });
  }

  private void callPhone(String phone) {
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
    Uri uri = Uri.parse("tel:" + phone);
    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
    startActivity(intent);
  }

  @Override
  public void initView() {
    initOauth();
  }

  private void initOauth() {
    // The init callback starts getPhoneInfo and ignores its result; openLoginAuth below runs at
    // once without waiting for either callback.
    OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_APP_ID", (code, result) -> {
      OneKeyLoginManager.getInstance().getPhoneInfo((code1, result1) -> {
      });
    });

    // The theme from initCmccConfig is set before openLoginAuth opens the page.
    OneKeyLoginManager.getInstance().setAuthThemeConfig(initCmccConfig(), null);
    // The first listener reports whether the auth page opened: 1000 means it did, and any other
    // code toasts the SDK's innerDesc. The second listener receives the user's action on that
    // page.
    OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
      if (code != 1000) {
        try {
          JSONObject jb = new JSONObject(result);
          CustomToaseUtils.getInstance().show(jb.optString("innerDesc"));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, (code, result) -> {
      try {
        // 1000 carries the token that loginCMCC trades for a session; 1011 is the user cancelling
        // and is ignored; any other code hides the SDK loading spinner and shows innerDesc.
        if (code == 1000) {
          JSONObject jb = new JSONObject(result);
          String token = jb.optString("token");
          loginCMCC(token);
        } else if (code == 1011) {
          // 用户取消授权，不做处理
        }
        else {
          OneKeyLoginManager.getInstance().setLoadingVisibility(false);
          JSONObject jb = new JSONObject(result);
          CustomToaseUtils.getInstance().show(jb.optString("innerDesc"));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    });

  }

  private void loginCMCC(String token) {
    showLoading();
    mViewModel.getLogin(1, token, "", "", this, new Callback<UserBean>() {
      @Override
      public void onSuccess(UserBean bean) {
        dismissLoading();
        // A null bean only clears the loading state; this screen and the auth page both stay open.
        if (bean == null) {
          return;
        }
        // Unbound accounts go to registration when status is empty or "2"; any other status logs
        // in like a bound account. The session is stored either way, so registration calls carry
        // the token.
        if (bean.binding == 0){//未绑定
          LoginDTO.get().saveUserInfo(bean);
          if (TextUtils.isEmpty(bean.status)) {
            startActivity(XMB_BusinessRegisterActivity.newIntent(XMB_LoginActivity.this, bean, 0));
          }else if (!TextUtils.isEmpty(bean.status)&&bean.status.equals("2")){
            startActivity(XMB_BusinessRegisterActivity.newIntent(XMB_LoginActivity.this, bean, 0));
          }else {
            LoginDTO.get().saveUserInfo(bean);
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back from MainActivity
            // cannot return to login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
          }
        }else {//其他
          LoginDTO.get().saveUserInfo(bean);
          Intent intent = new Intent(getApplicationContext(), MainActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(intent);
        }
        // After any non-null bean, this screen and the SDK auth page are both closed, including on
        // the registration route.
        finish();
        OneKeyLoginManager.getInstance().finishAuthActivity();
      }

      @Override
      public void onFailed(int code, String message) {
        // Hides the SDK spinner but leaves the auth page open, so the user can retry or pick
        // another way.
        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
        showOneToast(message);
        dismissLoading();
      }
    });

  }

  private void getPhone() {
    mViewModel.getPhone(new Callback2<PhoneBean>() {
      @Override
      public void onSuccess(PhoneBean bean) {
        // On failure the default number and the label as laid out are kept.
        phone = bean.getServiceHotline();
        mBinding.callTv.setText(String.format("服务热线：%s", phone));
      }

      @Override
      public void onFailed(int code, String message, PhoneBean bean) {
      }
    });

  }

  /**
   * Builds the auth page theme: logo, number, slogan and login button placement, a custom "other
   * way" text view, and a privacy bar with two app agreement links.
   */
  private ShanYanUIConfig initCmccConfig() {
    //自定义登录按钮
    Drawable btn__blue_2 = getResources().getDrawable(R.drawable.btn__blue_2);
    View inflate = LayoutInflater.from(this).inflate(R.layout.xmb_cmmcc_item, null);
    RelativeLayout.LayoutParams jg_login_tv_layout_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    jg_login_tv_layout_params.setMargins(0, 0, 0, 0);
    inflate.setLayoutParams(jg_login_tv_layout_params);

    //"其他方式登录"
    TextView tv = new TextView(this);
    tv.setText("其他方式登录");
    tv.setTextColor(Color.parseColor("#73000000"));
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);    //第一个参数可改变字体大小的单位（SP，dp等等）
    RelativeLayout.LayoutParams jg_login_tv_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    // dp2px turns 350dp into pixels for the screen density, because LayoutParams margins are in
    // pixels.
    jg_login_tv_params.setMargins(0, SizeUtils.dp2px(350), 0, 0);
    jg_login_tv_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
    tv.setLayoutParams(jg_login_tv_params);

    return new ShanYanUIConfig.Builder()
            //导航栏
            .setNavText("")
            .setNavReturnBtnWidth(50)               //大小
            .setNavReturnBtnHeight(50)
            .setNavReturnImgHidden(true)
            .setNavReturnBtnWidth(15)
            .setNavReturnBtnHeight(15)
            //logo
            .setLogoHidden(false)
            .setLogoImgPath(getResources().getDrawable(R.mipmap.ic_logo))
            //手机号
            .setNumFieldOffsetY(240)
            .setNumberBold(false)
            .setNumberSize(25)
            //slogan
            .setSloganHidden(false)
            .setSloganTextSize(13)
            //登录按钮
            .setLogBtnOffsetY(290)
            .setLogBtnHeight(42)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextBold(false)
            .setLogBtnTextSize(16)
            .setLogBtnImgPath(btn__blue_2)
            //自定义其他方式登录
            .addCustomView(tv, true, false, null)
            //隐私
            .setPrivacyState(false)    //隐私栏状态
            .setCheckedImgPath(getDrawable(R.mipmap.xuanzhong_yes))
            .setUncheckedImgPath(getDrawable(R.mipmap.xuanzhong_no))
            .setCheckBoxWH(14, 14)
            .setPrivacyOffsetX(12)
            .setcheckBoxOffsetXY(0, 8)
            .setPrivacyOffsetBottomY(20)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setOperatorPrivacyAtLast(false)
            .setPrivacySmhHidden(false)
            .setAppPrivacyColor(Color.parseColor("#a6000000"), Color.parseColor("#006EFF"))
            .setAppPrivacyOne("用户协议", "https://m.portal.example/pages/login/userAgreement?type=0")
            .setAppPrivacyTwo("隐私政策", "https://m.portal.example/pages/login/userAgreement?type=1")
            .setPrivacyText("同意", "、", "和", "", "，并使用本机号码登录")
            .build();
  }

  @Override
  public void initData() {
    // Hides raDev and starts the hotline request that fills callTv.
    mBinding.raDev.setVisibility(View.GONE);
    getPhone();
  }

  @Override
  public int onBindLayout() {
    return R.layout.activity_xmb_login;
  }

  @Override
  public int onBindVariableId() {
    return 0;
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back never just closes this screen. When XMJCUtils.checkHistory() is false it only toasts
    // the exit hint and returns false; otherwise it calls ActivityManager's finishAllActivity and
    // consumes the key.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (!XMJCUtils.checkHistory()) {
        CustomToaseUtils.getInstance().show("再按一次退出应用");
        return false;
      } else {
        ActivityManager.create().finishAllActivity();
        return true;
      }
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public void initViewObservable() {

  }
}
