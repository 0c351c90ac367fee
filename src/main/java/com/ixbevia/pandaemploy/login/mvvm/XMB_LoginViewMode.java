/*
 * ViewModel for the login and company-registration screens. Each public method builds a request
 * parameter map, passes it to the inherited mModel, and subscribes to the observable it returns.
 * The ResultDTO that comes back is turned into a callback call: when its code equals
 * NetWorkState.SUCCESS the callback gets the data, otherwise it gets the server message. Most
 * methods also toast the server message on failure and call showNoNetEmptyView when the request
 * errors. Callback users get a fixed failure code of 0, while Callback2 users get the server code
 * and data back.
 */
package com.ixbevia.pandaemploy.login.mvvm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.igexin.sdk.PushManager;
import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.api.http.NetWorkState;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.api.inter.Callback2;
import com.ixbevia.pandaemploy.login.bean.AddressBean;
import com.ixbevia.pandaemploy.login.bean.BusBean;
import com.ixbevia.pandaemploy.login.bean.CheckNameBean;
import com.ixbevia.pandaemploy.login.bean.CityBean;
import com.ixbevia.pandaemploy.login.bean.DictionaryBean;
import com.ixbevia.pandaemploy.login.bean.OssConfigBean;
import com.ixbevia.pandaemploy.login.bean.PhoneBean;
import com.ixbevia.pandaemploy.login.bean.SmsBean;
import com.ixbevia.pandaemploy.login.bean.SpAdBean;
import com.ixbevia.pandaemploy.login.bean.UserBean;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Uses XMB_LoginMode as the model. Every request goes through the mModel field it supplies. The
 * subscription's Disposable is not stored by any method here.
 */
public class XMB_LoginViewMode extends BaseViewModel<XMB_LoginMode> {

    /**
     * Hands the application and model to BaseViewModel, which exposes the model as mModel to the
     * request methods below.
     */
    public XMB_LoginViewMode(Application application,
                             XMB_LoginMode model) {
        super(application, model);
    }

    /**
     * Requests an SMS code for the given mobile number and always sends verifyType "login". On
     * success the callback runs first, then the server message is toasted. On failure the order is
     * reversed. On a transport error the callback gets the exception's text and the no-network
     * view is shown.
     */
    public void getMobileValidCode(String mobile, Callback<SmsBean> callback) {
        final Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verifyType", "login");
        mModel.getMobileValidCode(map).subscribe(new Observer<ResultDTO<SmsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<SmsBean> value) {
                if (NetWorkState.SUCCESS == value.code) {
                    callback.onSuccess(value.data);
                    CustomToaseUtils.getInstance().show(value.msg);
                } else {
                    CustomToaseUtils.getInstance().show(value.msg);
                    callback.onFailed(0, value.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the login request with loginType as "mode" and the SMS code under "smsCode". It also
     * sends "cid", the push SDK client id for the given context, which is why a Context is
     * required here.
     */
    public void getLogin(int loginType, String clToken, String mobile, String validCode, Context context,
                         Callback<UserBean> callback) {
        final Map<String, Object> map = new HashMap<>();
        map.put("mode", loginType);
        map.put("clToken", clToken);
        map.put("mobile", mobile);
        map.put("smsCode", validCode);
        map.put("cid", PushManager.getInstance().getClientid(context));
        mModel.getLogin(map).subscribe(new Observer<ResultDTO<UserBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<UserBean> value) {
                if (NetWorkState.SUCCESS == value.code) {
                    // A server message of exactly "SUCCESS" is shown as a fixed success toast, and
                    // any other message is toasted as is. Either way the callback receives the
                    // user data. Unlike most methods, the failure path shows no toast, and onError
                    // does not show the no-network view.
                    if (value.msg.equals("SUCCESS")) {
                        CustomToaseUtils.getInstance().show("登录成功！");
                    } else {
                        CustomToaseUtils.getInstance().show(value.msg);
                    }
                    callback.onSuccess(value.data);
                } else {
                    callback.onFailed(0, value.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends an empty parameter map and returns the dictionary list. On a non-success code it
     * toasts and reports failure with code 0. On an error it reports the exception text and shows
     * the no-network view.
     */
    public void getDictionary(Callback<ArrayList<DictionaryBean>> callback) {
        HashMap<String, Object> map = new HashMap<>();
        mModel.getDictionary(map).subscribe(new Observer<ResultDTO<ArrayList<DictionaryBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<ArrayList<DictionaryBean>> value) {
                if (NetWorkState.SUCCESS == value.code) {
                    callback.onSuccess(value.data);
                } else {
                    CustomToaseUtils.getInstance().show(value.msg);
                    callback.onFailed(0, value.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches city data with an empty parameter map. It handles failures the same way as
     * getDictionary.
     */
    public void getCity(Callback<CityBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        mModel.getCity(map).subscribe(new Observer<ResultDTO<CityBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CityBean> value) {
                if (NetWorkState.SUCCESS == value.code) {
                    callback.onSuccess(value.data);
                } else {
                    CustomToaseUtils.getInstance().show(value.msg);
                    callback.onFailed(0, value.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the company name under "comName" so the server can check it. The CheckNameBean result
     * is passed through unchanged, and failures are toasted and reported with code 0.
     */
    public void checkComName(String comName, Callback<CheckNameBean> callback) {
        final Map<String, Object> map = new HashMap<>();
        map.put("comName", comName);
        mModel.checkComName(map).subscribe(new Observer<ResultDTO<CheckNameBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CheckNameBean> value) {
                if (NetWorkState.SUCCESS == value.code) {
                    callback.onSuccess(value.data);
                } else {
                    CustomToaseUtils.getInstance().show(value.msg);
                    callback.onFailed(0, value.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the OSS configuration with no parameters. It uses the same toast and no-network
     * handling as the other lookups.
     */
    public void getOssConfig(Callback<OssConfigBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        mModel.getOssConfig(map).subscribe(new Observer<ResultDTO<OssConfigBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<OssConfigBean> value) {
                if (NetWorkState.SUCCESS == value.code) {
                    callback.onSuccess(value.data);
                } else {
                    CustomToaseUtils.getInstance().show(value.msg);
                    callback.onFailed(0, value.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 提交申请
     */
    public void submitApply(String comName, String contactPerson, String comType, String cateId,
                            String workersNumber, String businessLicense, String content,
                            BusBean.ComInfoBean comInfo, AddressBean address, int type, Callback<Object> callback) {
        // The map is raw-typed because its values mix Strings, list elements and AddressBean
        // fields. "comSource" is always "0". The address parameter is read in both branches below,
        // so it must be non-null.
        Map map = new HashMap<>();
        map.put("comName", comName);
        map.put("contactPerson", contactPerson);
        map.put("comType", comType);
        map.put("cateId", cateId);
        map.put("workersNumber", workersNumber);
        map.put("businessLicense", businessLicense);
        map.put("comSource", "0");
        map.put("content", content);
        // With existing company info, "id" and "comId" both get comId when it is non-empty,
        // otherwise id. shortComName and logoPath fall back to a single space rather than being
        // left out. Without company info, the address goes under province, city and area instead
        // of the *Code keys.
        if (comInfo != null) {
            map.put("id", !TextUtils.isEmpty(comInfo.comId) ? comInfo.comId : comInfo.id);
            map.put("comId", !TextUtils.isEmpty(comInfo.comId) ? comInfo.comId : comInfo.id);
            map.put("shortComName", !TextUtils.isEmpty(comInfo.shortComName) ? comInfo.shortComName : " ");
            map.put("logoPath", !TextUtils.isEmpty(comInfo.logoPath) ? comInfo.logoPath : " ");
            // Each advantage gets its own indexed key, so a two-item list yields "advantage[0]"
            // and "advantage[1]". comInfo.advantage must be non-null whenever comInfo is.
            for (int i = 0; i < comInfo.advantage.size(); i++)
                map.put("advantage[" + i + "]", comInfo.advantage.get(i));
            map.put("provinceCode", address.provinceCode);
            map.put("cityCode", address.cityCode);
            map.put("areaCode", address.areaCode);
            map.put("address", address.address);
            map.put("latitude", address.latitude);
            map.put("longitude", address.longitude);
        } else {
            map.put("province", address.provinceCode);
            map.put("city", address.cityCode);
            map.put("area", address.areaCode);
            map.put("address", address.address);
            map.put("latitude", address.latitude);
            map.put("longitude", address.longitude);
        }

        // Logs the full parameter map as JSON under the "dev" tag before sending.
        Log.i("dev", "submitApply: " + GsonUtils.toJson(map));
        // comInfo is passed to the model together with the map. Success forwards the response
        // data, and failures report the server message or exception text with code 0, without any
        // toast.
        mModel.submitApply(map, comInfo).subscribe(new Observer<ResultDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<Object> value) {
                if (NetWorkState.SUCCESS == value.code) {
                    callback.onSuccess(value.data);
                } else {
                    callback.onFailed(0, value.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds a company submission like submitApply and sends it through the same
     * mModel.submitApply call. Here, though, the address always goes under provinceCode, cityCode
     * and areaCode, whether or not comInfo is present. The address must be non-null.
     */
    public void perfect(String comName, String contactPerson, String comType, String cateId,
                        String workersNumber, String businessLicense, String content,
                        BusBean.ComInfoBean comInfo, AddressBean address, int type, Callback<Object> callback) {
        Map map = new HashMap<>();
        map.put("comName", comName);
        map.put("contactPerson", contactPerson);
        map.put("comType", comType);
        map.put("cateId", cateId);

        map.put("provinceCode", address.provinceCode);
        map.put("cityCode", address.cityCode);
        map.put("areaCode", address.areaCode);
        map.put("address", address.address);
        map.put("latitude", address.latitude);
        map.put("longitude", address.longitude);

        map.put("workersNumber", workersNumber);
        map.put("businessLicense", businessLicense);
        map.put("comSource", "0");
        map.put("content", content);
        if (comInfo != null) {
            // "id" is added only when comId is non-empty. Under that guard the ternary always
            // yields comId, so comInfo.id is never sent as "id" from this method.
            if (!TextUtils.isEmpty(comInfo.comId)) {
                map.put("id", TextUtils.isEmpty(comInfo.comId) ? comInfo.id : comInfo.comId);
            }
            // Only type 1 adds comId, shortComName, logoPath and advantage. Here advantage is sent
            // as a single JSON string, for example ["a","b"], instead of the indexed keys
            // submitApply uses.
            if (type == 1) {
                map.put("comId", !TextUtils.isEmpty(comInfo.comId) ? comInfo.comId : comInfo.id);
                map.put("shortComName", !TextUtils.isEmpty(comInfo.shortComName) ? comInfo.shortComName : " ");
                map.put("logoPath", !TextUtils.isEmpty(comInfo.logoPath) ? comInfo.logoPath : " ");
                map.put("advantage", GsonUtils.toJson(comInfo.advantage));
            }
        }
        // Uses the same "submitApply" log label as submitApply, so the two requests look alike in
        // the log.
        Log.i("dev", "submitApply: " + GsonUtils.toJson(map));
        // Reports results just as submitApply does: data on success, otherwise code 0 with the
        // message or exception text, and no toast.
        mModel.submitApply(map, comInfo).subscribe(new Observer<ResultDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<Object> value) {
                if (NetWorkState.SUCCESS == value.code) {
                    callback.onSuccess(value.data);
                } else {
                    callback.onFailed(0, value.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the SpAdBean with an empty parameter map. Failures are toasted and reported with
     * code 0, and errors show the no-network view.
     */
    public void getSpAd(Callback<SpAdBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        mModel.getSpAd(map).subscribe(new Observer<ResultDTO<SpAdBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<SpAdBean> value) {
                if (NetWorkState.SUCCESS == value.code) {
                    callback.onSuccess(value.data);
                } else {
                    CustomToaseUtils.getInstance().show(value.msg);
                    callback.onFailed(0, value.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses Callback2, so on a non-success response the caller gets the server code, message and
     * data, and can react to specific codes. A transport error yields code 0, an empty message and
     * null data. This method shows no toast and no no-network view.
     */
    public void getInfo(Callback2<BusBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        mModel.getInfo(map).subscribe(new Observer<ResultDTO<BusBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<BusBean> value) {
                if (NetWorkState.SUCCESS == value.code) {
                    callback.onSuccess(value.data);
                } else {
                    callback.onFailed(value.code, value.msg, value.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "", null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the other requests, this one builds no parameter map and calls mModel.getPhone() with
     * no arguments. Results are delivered through Callback2 exactly as in getInfo: the server
     * code, message and data on failure, and 0, an empty string and null on error.
     */
    public void getPhone(Callback2<PhoneBean> callback) {
        mModel.getPhone().subscribe(new Observer<ResultDTO<PhoneBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<PhoneBean> value) {
                if (NetWorkState.SUCCESS == value.code) {
                    callback.onSuccess(value.data);
                } else {
                    callback.onFailed(value.code, value.msg, value.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "", null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
