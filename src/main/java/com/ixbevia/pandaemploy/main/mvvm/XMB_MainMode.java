/*
 * Wraps each home service call in an Observable that the view model subscribes to. The constructor
 * fetches the service once from the RetrofitManager singleton and keeps it in mService. Every
 * method then calls ApiManager's onApiAop with the key "ztAppApi", asks mService for the matching
 * request stream, and passes it through RxAdapter's exception transformer and then its schedulers
 * transformer. The Observables are returned raw, so callers choose the element type when they
 * subscribe. Only add chooses between two service calls; every other method maps to one service
 * method of the same name.
 */
package com.ixbevia.pandaemploy.main.mvvm;

import android.app.Application;

import com.ixbevia.pandaemploy.api.RetrofitManager;
import com.ixbevia.pandaemploy.api.config.ApiManager;
import com.ixbevia.pandaemploy.api.http.RxAdapter;
import com.ixbevia.pandaemploy.main.Bean.PhraseBean;
import com.ixbevia.pandaemploy.main.HomeService;
import com.zt.basemodule.mvvm.viewmodel.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class XMB_MainMode extends BaseModel {
    /**
     * Shared by all methods and set once in the constructor, so every request goes through the
     * service instance that the RetrofitManager singleton returned at construction time.
     */
    private final HomeService mService;

    public XMB_MainMode(Application application) {
        super(application);
        mService = RetrofitManager.getInstance().getHomeService();
    }

    public Observable getConversationList(Map<String, Object> map) {
        // Runs before the service method on every path, so it always happens before the request
        // stream is built; every method in this class passes the same key.
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // The exception transformer is composed first and the schedulers transformer wraps its
        // result; every method below uses this same order. The map goes to the service as given,
        // so its keys are decided by the view model.
        Observable observable = mService.getConversationList(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable getResumeInfo(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.getResumeInfo(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }
    public Observable getListPosition(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.getListPosition(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    /**
     * Takes a plain version string instead of a map and passes it to the service unchanged.
     */
    public Observable getCheckUpdate(String version) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.getCheckUpdate(version).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable getChatAddMessage(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.getChatAddMessage(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable getPhrase(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.getPhrase(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable delete(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.delete(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    /**
     * Chooses the service call by whether an existing PhraseBean is given: non-null goes to
     * update, null goes to add. The view model passes the bean when it has one, and in that case
     * its params also carry the bean's id.
     */
    public Observable add(Map<String, Object> params, PhraseBean phraseBean) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable;
        // onApiAop has already run above, so it is called once whichever branch is taken.
        if (phraseBean != null) {
            observable = mService.update(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
            return observable;
        }
        // Reached only with a null bean, so params here carry the content without an id.
        observable = mService.add(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable setResumeStatus(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.setResumeStatus(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable getPhone(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.getPhone(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable getSalerInfo(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.getSalerInfo(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable getDetail(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.getDetail(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable getChatDelete(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.getChatDelete(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable posNameList(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.posNameList(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable getInfo(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.getInfo(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable getManagement(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.getManagement(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }

    public Observable greeTinglist(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        Observable observable = mService.greeTinglist(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
        return observable;
    }
}
