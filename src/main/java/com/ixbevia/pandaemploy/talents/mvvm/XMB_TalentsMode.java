/*
 * Wraps each talents-related request of TalentsService in an Observable for a view model to
 * subscribe to. Every method runs the same steps in the same order. It calls ApiManager.onApiAop
 * with "ztAppApi", asks the shared service for the request built from the caller's parameter map,
 * then composes the exception transformer and after it the schedulers transformer. Parameter names
 * and values are not checked here; the map goes to the service unchanged.
 */
package com.ixbevia.pandaemploy.talents.mvvm;

import android.app.Application;

import com.ixbevia.pandaemploy.api.RetrofitManager;
import com.ixbevia.pandaemploy.api.config.ApiManager;
import com.ixbevia.pandaemploy.api.http.RxAdapter;
import com.ixbevia.pandaemploy.talents.TalentsService;
import com.zt.basemodule.mvvm.viewmodel.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class XMB_TalentsMode extends BaseModel {
    /**
     * Taken once from the RetrofitManager singleton in the constructor and shared by every request
     * this model builds.
     */
    private final TalentsService mTalentsService;

    public XMB_TalentsMode(Application application) {
        super(application);
        mTalentsService=RetrofitManager.getInstance().getTalentsService();
    }

    //    获取推荐列表
    public Observable getRecommendList(Map<String,Object>map){
        // Called before the service method, so whatever it sets is in place when the request is
        // built; every method repeats it with the same "ztAppApi" value.
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // The raw Observable return type lets each subscriber choose its ResultDTO element type
        // with no compile-time check. The exception transformer is composed first, so it sits
        // directly on the service stream, ahead of the schedulers transformer.
        return mTalentsService.getRecommendList(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
    //    获取顶部个人信息
    public Observable getInfo(Map<String,Object>map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mTalentsService.getInfo(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
    //    未登录显示的推荐列表
    public Observable getUnLoginList(Map<String,Object>map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // Same sequence as the other methods; only the service method differs.
        return mTalentsService.getUnLoginList(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
//职位名称标签
    public Observable posNameList(Map<String,Object>map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mTalentsService.posNameList(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
//获取人才详情
    public Observable getResumeInfo(Map<String,Object>map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mTalentsService.getResumeInfo(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
//获取热门搜索名称
    public Observable getPosCategoryList(Map<String,Object>map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mTalentsService.getPosCategoryList(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
//区域搜索字典
    public Observable getCityChildAreaDic(Map<String,Object>map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mTalentsService.getCityChildAreaDic(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
//    意向区域字典
    public Observable getInterestedAreaDic(Map<String,Object>map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mTalentsService.getInterestedAreaDic(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
//发起聊天
    public Observable chatCreate(Map<String,Object>map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mTalentsService.chatCreate(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
    //获取服务热线信息
    public Observable getSalerInfo(Map<String,Object>map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mTalentsService.getSalerInfo(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
    //查看人才联系方式
    public Observable getPhone(Map<String,Object>map){
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mTalentsService.getPhone(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

}
