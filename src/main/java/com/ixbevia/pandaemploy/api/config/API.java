/*
 * Resolves the server address into the shared BASE_URL. The selected environment picks a
 * per-environment setting, which falls back to the plain base_url setting and then to the string
 * resource when the result is empty.
 */
package com.ixbevia.pandaemploy.api.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixbevia.pandaemploy.R;

/**
 * 接口地址。服务器地址不写在代码里：取设置项 base_url（SP），未设置时取资源 R.string.base_url。
 * app_domain（app_dev/app_test/app_release）是登录页隐藏的环境切换，切换后重新读取地址。
 */
public class API {

    public static String BASE_URL;

    public static void initDomain() {
        String domain = SPUtils.getInstance().getString("app_domain", "app_release");
        // For example, an app_domain of app_test reads the key base_url_app_test.
        String url = SPUtils.getInstance().getString("base_url_" + domain, SPUtils.getInstance().getString("base_url"));
        BASE_URL = TextUtils.isEmpty(url) ? StringUtils.getString(R.string.base_url) : url;
    }
}
