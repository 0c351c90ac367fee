/*
 * Wraps CareerService calls as Observables for XMB_CareerViewMode, which builds the request maps
 * and subscribes to the results. Each method calls ApiManager.onApiAop with the same key and
 * passes the body map unchanged to the matching service call. It then applies RxAdapter's
 * exception transformer followed by its schedulers transformer. The service is taken once from
 * RetrofitManager's instance at construction and shared by all calls. addPosition is the one
 * method with a choice: it sends to the add or the update endpoint depending on whether an
 * existing position is given.
 */
package com.ixbevia.pandaemploy.career.mvvm;

import android.app.Application;

import com.ixbevia.pandaemploy.api.RetrofitManager;
import com.ixbevia.pandaemploy.api.config.ApiManager;
import com.ixbevia.pandaemploy.api.http.RxAdapter;
import com.ixbevia.pandaemploy.career.CareerService;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;
import com.zt.basemodule.mvvm.viewmodel.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class XMB_CareerMode extends BaseModel {
    /**
     * Fetched once in the constructor and reused for every request this model makes.
     */
    private final CareerService mCareerService;

    public XMB_CareerMode(Application application) {
        super(application);
        mCareerService = RetrofitManager.getInstance().getCareerService();
    }

    public Observable getListPosition(Map<String, Object> body) {
        // Every method here makes this call with the same key string before it builds its request.
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // Every method applies the two compose calls in the same order, and the Observable is
        // returned without subscribing, since the view model does the subscribing.
        return mCareerService.getListPosition(body).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getDetail(Map<String, Object> body) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mCareerService.getDetail(body).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getVasInfo(Map<String, Object> body) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mCareerService.getVasInfo(body).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getSalerInfo(Map<String, Object> body) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mCareerService.getSalerInfo(body).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getBatch(Map<String, Object> body) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mCareerService.getBatch(body).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable upOrDownPosition(Map<String, Object> body) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mCareerService.upOrDownPosition(body).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable deletePosition(Map<String, Object> body) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mCareerService.deletePosition(body).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable xmjcjob(Map<String, Object> body) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mCareerService.xmjcjob(body).compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * posInfo only picks the endpoint: null calls addPosition and anything else calls
     * updatePosition, with the same body either way. None of its fields are read here.
     */
    public Observable addPosition(Map<String, Object> body, XMB_CareerTypeDetailBean.PosInfoBean posInfo) {
        ApiManager.getIntanse().onApiAop("ztAppApi");

        if (null == posInfo) {
            return mCareerService.addPosition(body).compose(RxAdapter.exceptionTransformer())
                    .compose(RxAdapter.schedulersTransformer());
        } else {
            return mCareerService.updatePosition(body).compose(RxAdapter.exceptionTransformer())
                    .compose(RxAdapter.schedulersTransformer());
        }
    }
}
