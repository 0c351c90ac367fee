/*
 * Application subclass whose initSdk reloads the server address and then starts the push SDK with
 * PushIntentService as its receiver. getInstance casts the base class singleton to this type.
 */
package com.ixbevia.pandaemploy;

import com.igexin.sdk.PushManager;
import com.ixbevia.pandaemploy.api.config.API;
import com.ixbevia.pandaemploy.main.PushIntentService;
import com.zt.basemodule.application.BaseApplication;

/**
 * 应用入口。第三方 SDK 在用户同意隐私协议后由 initSdk 初始化，切换环境时会再次调用，须可重复执行。
 */
public class Application extends BaseApplication {

    public static Application getInstance() {
        return (Application) BaseApplication.getInstance();
    }

    @Override
    public void initSdk() {
        API.initDomain();
        // The push SDK is initialized before its intent service is registered.
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
    }
}
