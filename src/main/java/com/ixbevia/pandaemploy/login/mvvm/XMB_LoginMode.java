/*
 * Wraps LoginService so that each call returns a prepared Observable. The service is fetched once,
 * in the constructor, from the RetrofitManager singleton, and every method shares it. Each method
 * first calls onApiAop with the same "ztAppApi" key. It then builds the service request and
 * composes RxAdapter's exception transformer, followed by its schedulers transformer. Results come
 * back as a raw Observable, so callers cast the emitted value themselves.
 */
package com.ixbevia.pandaemploy.login.mvvm;

import android.app.Application;

import com.ixbevia.pandaemploy.api.RetrofitManager;
import com.ixbevia.pandaemploy.api.config.ApiManager;
import com.ixbevia.pandaemploy.api.http.RxAdapter;
import com.ixbevia.pandaemploy.login.LoginService;
import com.ixbevia.pandaemploy.login.bean.BusBean;
import com.zt.basemodule.mvvm.viewmodel.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class XMB_LoginMode extends BaseModel {
    /**
     * Final and set only in the constructor, so every request from one instance goes through the
     * same service object.
     */
    private final LoginService mLoginService;

    public XMB_LoginMode(Application application) {
        super(application);
        mLoginService = RetrofitManager.getInstance().getLoginService();
    }
    public Observable getMobileValidCode(Map<String, Object> map){
        // onApiAop runs before the service method is called, so whatever it sets is in place when
        // the request is built. Each method repeats this step.
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // exceptionTransformer is composed before schedulersTransformer; swapping them changes
        // which operator wraps the other.
        return mLoginService.getMobileValidCode(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
    public Observable getLogin(Map<String, Object> map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mLoginService.getLogin(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getDictionary(Map<String, Object> map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mLoginService.getDictionary(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getCity(Map<String, Object> map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mLoginService.getCity(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable checkComName(Map<String, Object> map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mLoginService.checkComName(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getOssConfig(Map<String, Object> map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mLoginService.getOssConfig(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * A non-null comInfo sends the same map to updateComInfo, and a null one sends it to
     * submitApply. Only the null check matters, because the fields of comInfo are never read.
     */
    public Observable submitApply(Map<String, Object> map,BusBean.ComInfoBean comInfo){
        if (comInfo!=null){
            ApiManager.getIntanse().onApiAop("ztAppApi");
            return mLoginService.updateComInfo(map)
                    .compose(RxAdapter.exceptionTransformer())
                    .compose(RxAdapter.schedulersTransformer());
        }else {
            ApiManager.getIntanse().onApiAop("ztAppApi");
            return mLoginService.submitApply(map)
                    .compose(RxAdapter.exceptionTransformer())
                    .compose(RxAdapter.schedulersTransformer());
        }

    }

    public Observable getSpAd(Map<String, Object> map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mLoginService.getSpAd(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getInfo(Map<String, Object> map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mLoginService.getInfo(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
    /**
     * The only request here that takes no parameter map.
     */
    public Observable getPhone(){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mLoginService.getPhone()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
}
