/*
 * Wraps ResumeService calls in Observable pipelines. Every public method first calls ApiManager's
 * onApiAop with the same string key, then calls the matching service method with the given
 * parameter map. It then applies the exception transformer and after it the schedulers
 * transformer. The service is fetched once in the constructor and shared by every method.
 * getManagement alone chooses between two service calls, based on its view argument. The return
 * types are raw Observable, so callers get no compile-time type for the emitted items.
 */
package com.ixbevia.pandaemploy.resume.mvvm;

import android.app.Application;

import com.ixbevia.pandaemploy.api.RetrofitManager;
import com.ixbevia.pandaemploy.api.config.ApiManager;
import com.ixbevia.pandaemploy.api.http.RxAdapter;
import com.ixbevia.pandaemploy.resume.ResumeService;
import com.zt.basemodule.mvvm.viewmodel.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class XMB_ResumeMode  extends BaseModel {

    /**
     * Final and set once in the constructor; every request method below calls through this
     * instance.
     */
    private final ResumeService mResumeService;


    public XMB_ResumeMode(Application application) {
        super(application);
        mResumeService = RetrofitManager.getInstance().getResumeService();
    }


    /**
     * The map is passed to the service unchanged. This class does no checks on it, so a null or
     * incomplete map reaches the service call as is.
     */
    public Observable posNameList(Map<String, Object> parramss) {
        // Runs before the service method is invoked on every call, so whatever it sets is in place
        // when that call is made.
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // The exception transformer is composed before the schedulers transformer; every method
        // below keeps this same order.
        return mResumeService.posNameList(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }


    /**
     * Only view 3 routes to getInterested; any other value, including 0 or a negative number, goes
     * to getManagement. For example, view 1 calls getManagement and view 3 calls getInterested.
     * Both branches apply the same two transformers in the same order.
     */
    public Observable getManagement(Map<String, Object> parramss, int view) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return view!=3?mResumeService.getManagement(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer()):mResumeService.getInterested(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getApplyList(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.getApplyList(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }


    public Observable getInfo(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.getInfo(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getOssConfig(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.getOssConfig(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getListPosition(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.getListPosition(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getComInfoList(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.getComInfoList(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }


    public Observable reportAdd(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.reportAdd(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable blacklistAdd(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.blacklistAdd(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable interview(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.interview(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }


    public Observable setResumeStatus(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.setResumeStatus(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable chatCreate(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.chatCreate(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }


    public Observable getSalerInfo(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.getSalerInfo(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }


    public Observable getPhone(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.getPhone(parramss).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The same chain as the other methods, only split over more lines.
     */
    public Observable batch(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.batch(parramss)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }


    public Observable getComPosDetail(Map<String, Object> parramss) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mResumeService.getComPosDetail(parramss)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

}
