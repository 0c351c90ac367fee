/*
 * Shows a web page inside a WebView. newIntent packs a type code and a url; initView picks the
 * title from the type, enables JavaScript and DOM storage, keeps navigation inside the view and
 * loads the url. Back steps through the page history before leaving the screen.
 */
package com.ixbevia.pandaemploy.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivityXmbXieyiWebviewBinding;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 功能描述 网页页面：1 用户协议，2 隐私政策，3 在线客服
 */
public class XMB_XieYiWebViewActivity extends BaseMvvmActivity<ActivityXmbXieyiWebviewBinding, XMB_MineViewMode> {

    public static Intent newIntent(Context context, int type, String url) {
        Intent intent = new Intent(context, XMB_XieYiWebViewActivity.class);
        // Read in initView with a default of 0.
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        return intent;
    }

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
        return R.layout.activity_xmb_xieyi_webview;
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
    public void initView() {
        mBinding.titlebar.leftExit(this);
        // Type 0, the default, or any other unlisted value leaves the title bar's title unchanged.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                mBinding.titlebar.setTitle("用户协议");
                break;
            case 2:
                mBinding.titlebar.setTitle("隐私政策");
                break;
            case 3:
                mBinding.titlebar.setTitle("在线客服");
                break;
        }
        WebSettings settings = mBinding.webView.getSettings();
        // JavaScript and DOM storage are both on, for pages that rely on scripts and local
        // storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a plain WebViewClient set, links open inside this WebView instead of being handed
        // to an external browser.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onBackPressed() {
        // Back moves to the previous web page first; the activity closes only once there is no
        // history left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
