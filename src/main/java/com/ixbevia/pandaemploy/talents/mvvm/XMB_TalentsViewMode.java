/*
 * Turns UI arguments into request parameter maps, hands them to the XMB_TalentsMode model and
 * reports each outcome through a Callback. Every method subscribes at once with an anonymous
 * Observer that ignores the Disposable and onComplete. In onNext, onSuccess gets response.data
 * only when the code equals NetWorkState.SUCCESS; otherwise onFailed gets code 0 and the server
 * message, which some methods also show as a toast. Every stream error calls onFailed and the base
 * class's showNoNetEmptyView. Callers therefore receive 0 for both server and transport failures.
 */
package com.ixbevia.pandaemploy.talents.mvvm;

import android.app.Application;
import android.text.TextUtils;

import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.api.http.NetWorkState;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.main.Bean.DownPhoneBean;
import com.ixbevia.pandaemploy.mine.bean.InfoBean;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.bean.ChatCreateBean;
import com.ixbevia.pandaemploy.talents.bean.CitySelsectAdBean;
import com.ixbevia.pandaemploy.talents.bean.InteresteAreaBean;
import com.ixbevia.pandaemploy.talents.bean.NearDetailesBean;
import com.ixbevia.pandaemploy.talents.bean.SearchHistoryBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class XMB_TalentsViewMode extends BaseViewModel<XMB_TalentsMode> {

    public XMB_TalentsViewMode(Application application, XMB_TalentsMode model) {
        super(application, model);
    }

    //获取顶部信息
    public void getInfo(final Callback<InfoBean>callback){
        // The top info request carries no parameters, so an empty map is sent.
        Map<String,Object>map=new HashMap<>();

        mModel.getInfo(map).subscribe(new Observer<ResultDTO<InfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<InfoBean> response) {
                // A non-success code still arrives through onNext rather than onError, so it is
                // handled here: the message is toasted and then passed to onFailed.
                if(NetWorkState.SUCCESS== response.code){
                    callback.onSuccess(response.data);
                }else{
                    CustomToaseUtils.getInstance().show(response.msg);
                    callback.onFailed(0,response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other methods, the failure text here is an empty string rather than
                // e.toString(). onFailed also runs before the empty view is shown.
                callback.onFailed(0,"");
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }
/**
 * 获取推荐列表
 * **/
    public void getRecommendList(final int pageNo, String posCategoryList, String searchKey, String city,
                                 String areaList, int gender, String workYearStr, String salary,
                                 int activeTime, String historyRecord, String longitude, String latitude, String jobLocation,
                                 String filterTypeList, int minSalary, int maxSalary, int minAge, int maxAge, final Callback<XMB_NearTheTalentBean>callback){
        // Every key is always put, null values included, except jobLocation, minAge and maxAge,
        // which are left out when unset.
        Map<String,Object>map=new HashMap<>();
        // A null or empty category or search string is sent as "" rather than null.
        map.put("posCategoryList", TextUtils.isEmpty(posCategoryList)?"":posCategoryList);
        map.put("searchKey",TextUtils.isEmpty(searchKey)?"":searchKey);
        map.put("city",city);
        map.put("areaList",areaList);
        map.put("gender",gender);
        // workYearStr must not be null because equals is called on it. "-1" is sent as an empty
        // string; any other value is sent as given.
        map.put("workYearStr",workYearStr.equals("-1")?"":workYearStr);
        map.put("salary",salary);
        // The server receives activeTime minus one. For example, an activeTime of 3 is sent as 2,
        // and 0 is sent as -1.
        map.put("activeTime",activeTime-1);
        map.put("historyRecord",historyRecord);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        // jobLocation is omitted from the map when it is null or empty, instead of being sent
        // blank.
        if (!TextUtils.isEmpty(jobLocation)) {
            map.put("jobLocation",jobLocation);
        }
        map.put("filterTypeList",filterTypeList);
        map.put("minSalary",minSalary);
        map.put("maxSalary",maxSalary);
        // -1 marks an unset age bound. For example, minAge -1 with maxAge 30 sends only maxAge=30.
        // The salary bounds are always sent, even when zero.
        if(minAge!=-1){
        map.put("minAge",minAge);
        }
        if(maxAge!=-1){
        map.put("maxAge",maxAge);
        }
        // pageNo is passed through unchanged, and this list uses a fixed page size of 20.
        map.put("pageNo",pageNo);
        map.put("pageSize",20);
        mModel.getRecommendList(map).subscribe(new Observer<ResultDTO<XMB_NearTheTalentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<XMB_NearTheTalentBean> response) {
                if(NetWorkState.SUCCESS== response.code){
                    callback.onSuccess(response.data);
                }else{
                    CustomToaseUtils.getInstance().show(response.msg);
                    callback.onFailed(0,response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Here the empty view is shown before the callback runs, and the failure text is
                // the throwable's toString.
                showNoNetEmptyView();
                callback.onFailed(0,e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /*
    获取未登陆页面的数据
     */
    public void getUnLoginList(final int pageNo,final Callback<XMB_NearTheTalentBean>callback){
        // Only paging goes to the server for the logged-out list, with a larger fixed page size of
        // 30.
        Map<String,Object>map=new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",30);
        mModel.getUnLoginList(map).subscribe(new Observer<ResultDTO<XMB_NearTheTalentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<XMB_NearTheTalentBean> response) {
                if(NetWorkState.SUCCESS== response.code){
                    callback.onSuccess(response.data);
                }else{
                    CustomToaseUtils.getInstance().show(response.msg);
                    callback.onFailed(0,response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                showNoNetEmptyView();
                callback.onFailed(0,e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /*
    获取人才详情
     */
    public void getResumeInfo(String perUserId, String resumeId, String posId, final Callback<NearDetailesBean>callback){
        // The three integer fields are fixed at 2 for every detail request; only perUserId and
        // resumeId come from the caller.
        Map<String,Object>map=new HashMap<>();
        map.put("perUserId",perUserId);
        map.put("resumeId",resumeId);
        map.put("comFrom",2);
        map.put("id",2);
        map.put("viewFrom",2);
        mModel.getResumeInfo(map).subscribe(new Observer<ResultDTO<NearDetailesBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<NearDetailesBean> response) {
                // A failure code here only reaches onFailed and no toast is shown, so the caller
                // must show the message itself.
                if(NetWorkState.SUCCESS== response.code){
                    callback.onSuccess(response.data);
                }else{
                    callback.onFailed(0,response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0,e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /*
    职位名称标签
     */

    public void posNameList(int type, final Callback<AllPositionsBean>callback){
        // Asks for the first page of up to 100 tags of the given type. No page argument is taken,
        // so entries beyond the first 100 are never requested.
        Map<String,Object>map=new HashMap<>();
        map.put("type",type);
        map.put("pageNo",1);
        map.put("pageSize",100);
        mModel.posNameList(map).subscribe(new Observer<ResultDTO<AllPositionsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<AllPositionsBean> response) {
                if(NetWorkState.SUCCESS== response.code){
                    callback.onSuccess(response.data);
                }else{
                    callback.onFailed(0,response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0,e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /*
    获取热门搜索的名称
     */
    public void getPosCategoryList(final Callback<ArrayList<SearchHistoryBean>>callback){
        // Fetches the hot search names as one fixed page of 100. A failure code reaches onFailed
        // without a toast.
        Map<String,Object>map=new HashMap<>();
        map.put("pageNo",1);
        map.put("pageSize",100);
        mModel.getPosCategoryList(map).subscribe(new Observer<ResultDTO<ArrayList<SearchHistoryBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<ArrayList<SearchHistoryBean>> response) {
                if(NetWorkState.SUCCESS== response.code){
                    callback.onSuccess(response.data);
                }else{
                    callback.onFailed(0,response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0,e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /*
    区域搜索字典
     */
    public void getCityChildAreaDic(String cityName, final Callback<CitySelsectAdBean>callback){
        Map<String,Object>map=new HashMap<>();
        // cityName is the only parameter and is passed unchanged.
        map.put("cityName",cityName);
        mModel.getCityChildAreaDic(map).subscribe(new Observer<ResultDTO<CitySelsectAdBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CitySelsectAdBean> response) {
                if(NetWorkState.SUCCESS== response.code){
                    callback.onSuccess(response.data);
                }else{
                    callback.onFailed(0,response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0,e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //    意向区域字典
    public void getInterestedAreaDic(final Callback<InteresteAreaBean>callback){
        // No parameters are sent. A failure code is both toasted and passed to onFailed.
        Map<String,Object>map=new HashMap<>();

        mModel.getInterestedAreaDic(map).subscribe(new Observer<ResultDTO<InteresteAreaBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<InteresteAreaBean> response) {
                if(NetWorkState.SUCCESS== response.code){
                    callback.onSuccess(response.data);
                }else{
                    CustomToaseUtils.getInstance().show(response.msg);
                    callback.onFailed(0,response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0,e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //    发起聊天
    public void chatCreate(String chatPosId,String perUserId,int chatType, final Callback<ChatCreateBean>callback){
        Map<String,Object>map=new HashMap<>();
        // chatType is sent under the key "num". payType, comFrom and chatComSource are fixed at 0
        // for every chat started here.
        map.put("chatPosId",chatPosId);
        map.put("perUserId",perUserId);
        map.put("num",chatType);
        map.put("payType",0);
        map.put("comFrom",0);
        map.put("chatComSource",0);

        mModel.chatCreate(map).subscribe(new Observer<ResultDTO<ChatCreateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<ChatCreateBean> response) {
                if(NetWorkState.SUCCESS== response.code){
                    callback.onSuccess(response.data);
                }else{
                    CustomToaseUtils.getInstance().show(response.msg);
                    callback.onFailed(0,response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0,e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }
//    获取服务热线信息
public void getSalerInfo(final Callback<SalerInfoBean>callback){
    // Sends an empty map. As in getInfo, a failure code is toasted before onFailed is called.
    Map<String,Object>map=new HashMap<>();

    mModel.getSalerInfo(map).subscribe(new Observer<ResultDTO<SalerInfoBean>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(ResultDTO<SalerInfoBean> response) {
            if(NetWorkState.SUCCESS== response.code){
                callback.onSuccess(response.data);
            }else{
                CustomToaseUtils.getInstance().show(response.msg);
                callback.onFailed(0,response.msg);
            }
        }

        @Override
        public void onError(Throwable e) {
            callback.onFailed(0,e.toString());
            showNoNetEmptyView();
        }

        @Override
        public void onComplete() {

        }
    });
}
//    查看联系方式
public void getPhone(String promotionDownId,String positionId, final Callback<DownPhoneBean>callback){
    Map<String,Object>map=new HashMap<>();

    // The caller's promotionDownId is sent as resumeId, and positionId as posId.
    map.put("resumeId",promotionDownId);
    map.put("posId",positionId);
    // type goes into the map as the Integer 0, while payType and pandaCoin go in as the Strings
    // "0" and "1".
    map.put("type",0);
    map.put("payType","0");
    map.put("pandaCoin","1");

    mModel.getPhone(map).subscribe(new Observer<ResultDTO<DownPhoneBean>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(ResultDTO<DownPhoneBean> response) {
            // A failure code shows no toast; the server message only reaches the callback.
            if(NetWorkState.SUCCESS== response.code){
                callback.onSuccess(response.data);
            }else{
                callback.onFailed(0,response.msg);
            }
        }

        @Override
        public void onError(Throwable e) {
            callback.onFailed(0,e.toString());
            showNoNetEmptyView();
        }

        @Override
        public void onComplete() {

        }
    });
}

}
