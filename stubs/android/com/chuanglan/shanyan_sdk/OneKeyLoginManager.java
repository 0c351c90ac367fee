// Stand-in for the Shanyan one-key sign-in SDK (fronts the carriers' number service; not served by any
// registry): only the members this app calls.
//
// TOKEN FORMAT: the one-key token handed to OneKeyLoginListener is the device's phone number
// (system property device.phone) encoded with Base64 (standard alphabet, no line wrapping, UTF-8),
// e.g. "13800000000" -> "MTM4MDAwMDAwMDA=". The backend stand-in decodes it to find the number,
// as the real backend would by asking the carrier.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The SIM's number comes from the system property device.phone (absent or empty: no SIM). There is
 * no carrier sign-in page to show, so openLoginAuth counts as confirmed at once. Every answer is
 * posted to the main looper. Codes as the SDK's: init and getPhoneInfo 1022 ok / 1023 failed;
 * openLoginAuth and sign-in 1000 ok (1011 would be a user cancel, which cannot happen here).
 */
public class OneKeyLoginManager {

    public static final String PHONE_PROPERTY = "device.phone";

    private static final int CODE_PREPARE_OK = 1022;
    private static final int CODE_PREPARE_FAILED = 1023;
    private static final int CODE_OK = 1000;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mInitialized;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        mInitialized = true;
        String result = json("innerDesc", "初始化成功");
        mHandler.post(() -> listener.getInitStatus(CODE_PREPARE_OK, result));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String failure = failure();
        mHandler.post(() -> {
            if (failure == null) {
                listener.getPhoneInfoStatus(CODE_PREPARE_OK, json("innerDesc", "预取号成功"));
            } else {
                listener.getPhoneInfoStatus(CODE_PREPARE_FAILED, json("innerDesc", failure));
            }
        });
    }

    /**
     * Empty here: the theme is dropped because no sign-in page is shown, while the SDK applies it
     * to its page.
     */
    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String failure = failure();
        if (failure != null) {
            mHandler.post(() -> openListener.getOpenLoginAuthStatus(CODE_PREPARE_FAILED, json("innerDesc", failure)));
            return;
        }
        String token = Base64.getEncoder().encodeToString(phone().getBytes(StandardCharsets.UTF_8));
        mHandler.post(() -> openListener.getOpenLoginAuthStatus(CODE_OK, json("innerDesc", "拉起授权页成功")));
        mHandler.post(() -> loginListener.getOneKeyLoginStatus(CODE_OK, json("token", token)));
    }

    public void setLoadingVisibility(boolean visible) {
    }

    /**
     * Does nothing here because no page is ever open, while the SDK closes its sign-in page.
     */
    public void finishAuthActivity() {
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null ? "" : phone.trim();
    }

    /** Why no number can be had, or null when one can. */
    private String failure() {
        if (!mInitialized) {
            return "未初始化";
        }
        if (phone().isEmpty()) {
            return "未检测到SIM卡";
        }
        return null;
    }

    private static String json(String key, String value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
