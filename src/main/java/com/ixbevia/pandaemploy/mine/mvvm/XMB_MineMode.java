/*
 * Builds the network Observables for the profile feature from one service object obtained at
 * construction. Every method follows the same three steps: it calls
 * ApiManager.getIntanse().onApiAop with "ztAppApi", asks the service for the matching call with
 * the caller's parameters, and composes RxAdapter.exceptionTransformer followed by
 * RxAdapter.schedulersTransformer. The return type is the raw Observable, so callers receive
 * untyped items and must cast them to the bean they expect. The view model created by
 * XMB_MineModeFactory gets a new instance of this class each time.
 */
package com.ixbevia.pandaemploy.mine.mvvm;

import android.app.Application;

import com.ixbevia.pandaemploy.api.RetrofitManager;
import com.ixbevia.pandaemploy.api.config.ApiManager;
import com.ixbevia.pandaemploy.api.http.RxAdapter;
import com.ixbevia.pandaemploy.mine.MineService;
import com.zt.basemodule.mvvm.viewmodel.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class XMB_MineMode extends BaseModel {
    /**
     * Fetched once from the RetrofitManager singleton in the constructor and shared by all request
     * methods.
     */
    private final MineService mMineService;

    public XMB_MineMode(Application application) {
        super(application);
        mMineService = RetrofitManager.getInstance().getMineService();
    }

    /**
     * onApiAop runs when the Observable is built, before the service call is created, not when it
     * is later subscribed.
     */
    public Observable getOssConfig(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        // The exception transformer is composed before the schedulers transformer here, the same
        // order used by every method in this class.
        return mMineService.getOssConfig(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable modifyInfo(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.modifyInfo(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable uploadPerAvatar(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.uploadPerAvatar(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Parameters are forwarded unchanged; the map's contents are decided entirely by the caller.
     */
    public Observable getInfo(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.getInfo(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getVasInfo(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.getVasInfo(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getSalerInfo(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.getSalerInfo(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getinvitelist(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.getinvitelist(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getvasList(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.getvasList(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getBlacklist(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.getBlacklist(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Same pattern as the others, with the map passed straight to the service as bodyParam.
     */
    public Observable getMobileValidCode(Map<String, Object> bodyParam) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.getMobileValidCode(bodyParam)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable updateMobile(Map<String, Object> bodyParam) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.updateMobile(bodyParam)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getWeChatQrCode(Map<String, Object> bodyParam) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.getWeChatQrCode(bodyParam)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Takes the version as a plain String instead of a parameter map and passes it to the service
     * unchanged.
     */
    public Observable getCheckUpdate(String version) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.getCheckUpdate(version)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The only request built without any caller parameters.
     */
    public Observable getPhone() {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        return mMineService.getPhone()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

}
