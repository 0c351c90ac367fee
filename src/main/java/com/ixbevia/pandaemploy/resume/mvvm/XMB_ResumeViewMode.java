/*
 * Each method wraps one request about resumes, positions, reports, invitations, chats or contact
 * details: it fills a parameter map, hands it to the matching call on the inherited model mModel
 * and subscribes with an inline observer. Every observer has the same shape. A result whose code
 * equals NetWorkState.SUCCESS passes its data to callback.onSuccess, and any other code or a
 * stream error goes to callback.onFailed with error code 0 and the server message or the exception
 * text. The methods differ in the keys they send, whether a failed code also raises a toast, and
 * whether a stream error also calls the inherited showNoNetEmptyView. The class holds no fields of
 * its own and each call builds its own map, so the methods need no particular call order.
 */
package com.ixbevia.pandaemploy.resume.mvvm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.api.http.NetWorkState;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;
import com.ixbevia.pandaemploy.login.bean.AddressBean;
import com.ixbevia.pandaemploy.login.bean.OssConfigBean;
import com.ixbevia.pandaemploy.main.Bean.DownPhoneBean;
import com.ixbevia.pandaemploy.mine.bean.InviteIdBean;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.resume.bean.ComInfoListBean;
import com.ixbevia.pandaemploy.resume.bean.CorporatePostsBean;
import com.ixbevia.pandaemploy.resume.bean.XMB_ResumeDetailsBean;
import com.ixbevia.pandaemploy.resume.bean.XMB_ResumeDetailsListBean;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.bean.ChatCreateBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_ResumeTypeBean;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class XMB_ResumeViewMode extends BaseViewModel<XMB_ResumeMode> {

    /**
     * The model is kept by BaseViewModel and used below as mModel; the factory in this package
     * passes a new XMB_ResumeMode to each instance.
     */
    public XMB_ResumeViewMode(Application application, XMB_ResumeMode model) {
        super(application, model);
    }

    /*
     * 获取我的岗位列表接口
     * */
    public void posNameList(int type, Callback<AllPositionsBean> callback) {
        // Always asks for the first page of up to 100 positions, so a caller never pages through
        // this list; type is passed through unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNo", 1);
        map.put("pageSize", 100);
        // The method returns at once, and results reach the caller only through callback.
        mModel.posNameList(map).subscribe(new Observer<ResultDTO<AllPositionsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<AllPositionsBean> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code)
                    callback.onSuccess(resultDTO.data);
                else
                    callback.onFailed(0, resultDTO.msg);
            }

            @Override
            public void onError(Throwable e) {
                // On a stream error the caller gets the exception text and the screen also
                // switches to the inherited no-network empty view, while a non-success code only
                // reaches the callback.
                callback.onFailed(0, e.toString());
                showNoNetEmptyView();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /*
     * 获取简历列表接口，source为3时使用另一组参数
     * */
    public void getManagement(int pageNo, int source, String searchKey, int gender,
                              int flag, String workYearStr, int minAge, int maxAge,
                              String posCategoryList, int viewFlag, String posName, int activeTime,
                              Callback<XMB_ResumeTypeBean> callback) {
        // pageNo is sent as given with a fixed page size of 10; source shapes the map below and is
        // also passed to mModel.getManagement.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        // With source 3 the keys source, flag and viewFlag are left out entirely, and workYearStr
        // and posName change shape below; every other source sends all three keys.
        if (source != 3)
            map.put("source", source);
        if (!TextUtils.isEmpty(searchKey))
            map.put("searchKey", searchKey);
        // gender, minAge and maxAge are only sent when above zero, so 0 or a negative value adds
        // no key.
        if (gender > 0)
            map.put("gender", gender);
        if (source != 3)
            map.put("flag", flag == -1 ? 0 : flag);
        if (source != 3) {
            if (!TextUtils.isEmpty(workYearStr))
                map.put("workYearStr", workYearStr);
        } else {
            if (!TextUtils.isEmpty(workYearStr)) {
                // For source 3 the comma list becomes indexed keys, so "1,3" gives workYear[0]="1"
                // and workYear[1]="3". An inner empty piece, as in "1,,3", is kept as an empty
                // value, while a trailing comma adds no key because String.split drops trailing
                // empty strings.
                String[] workYearArray = workYearStr.split(",");
                for (int i = 0; i < workYearArray.length; i++)
                    map.put("workYear[" + i + "]", workYearArray[i]);
            }
        }
        if (minAge > 0)
            map.put("minAge", minAge);
        if (maxAge > 0)
            map.put("maxAge", maxAge);
        if (source != 3)
            map.put("viewFlag", viewFlag);
        // activeTime is the filter screen's value (1 any, 2 today, 3 yesterday, 4 last 7 days),
        // sent shifted down by one as the talent search does; 0 means unset.
        if (activeTime > 0)
            map.put("activeTime", activeTime - 1);
        // posCategoryList is sent unchanged for every source, unlike the keys switched on source
        // 3.
        if (!TextUtils.isEmpty(posCategoryList))
            map.put("posCategoryList", posCategoryList);
        if (source != 3) {
            // For sources other than 3, a non-empty posName is sent under its own key.
            if (!TextUtils.isEmpty(posName))
                map.put("posName", posName);
        } else {
            // For source 3 the posName argument is sent under the key posId instead.
            if (!TextUtils.isEmpty(posName))
                map.put("posId", posName);
        }
        Log.i("lxk", "posCategoryList: " + map.toString());
        // The whole map is logged before sending, including searchKey as typed.
        mModel.getManagement(map, source).subscribe(new Observer<ResultDTO<XMB_ResumeTypeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<XMB_ResumeTypeBean> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code)
                    callback.onSuccess(resultDTO.data);
                else
                    callback.onFailed(0, resultDTO.msg);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike posNameList, a stream error here only reaches the callback and leaves the
                // screen as it is.
                callback.onFailed(0, e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getInfo(XMB_ResumeTypeBean.RowsBean bean, Callback<XMB_ResumeDetailsBean> callback) {
        // All ids are read from the list row, so bean must be non-null; viewFrom is always 2.
        Map<String, Object> map = new HashMap<>();
        map.put("perUserId", bean.perUserId);
        map.put("resumeId", bean.resumeId);
        map.put("comFrom", bean.comFrom);
        map.put("id", bean.id);
        map.put("viewFrom", 2);
        map.put("posId", bean.posId);

        Log.i("lxk", "getInfo: " + map.toString());
        mModel.getInfo(map).subscribe(new Observer<ResultDTO<XMB_ResumeDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<XMB_ResumeDetailsBean> tResultDTO) {
                if (NetWorkState.SUCCESS == tResultDTO.code)
                    callback.onSuccess(tResultDTO.data);
                else
                    callback.onFailed(0, tResultDTO.msg);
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
    public void getApplyList(String perid, Callback<XMB_ResumeDetailsListBean> callback) {
        Map<String, Object> map = new HashMap<>();
        // Fetches only the first 10 entries for the given perId; there is no paging argument.
        map.put("perId", perid);
        map.put("pageNo", 1);
        map.put("pageSize", 10);
        mModel.getApplyList(map).subscribe(new Observer<ResultDTO<XMB_ResumeDetailsListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<XMB_ResumeDetailsListBean> tResultDTO) {
                if (NetWorkState.SUCCESS == tResultDTO.code)
                    callback.onSuccess(tResultDTO.data);
                else
                    callback.onFailed(0, tResultDTO.msg);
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
    public void getOssConfig(Callback<OssConfigBean> callback) {
        // Sends an empty map; on a non-success code the server message is both toasted and passed
        // to the callback.
        HashMap<String, Object> map = new HashMap<>();
        mModel.getOssConfig(map).subscribe(new Observer<ResultDTO<OssConfigBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<OssConfigBean> tResultDTO) {
                if (NetWorkState.SUCCESS == tResultDTO.code) {
                    callback.onSuccess(tResultDTO.data);
                } else {
                    // A failed code shows a toast, while a stream error shows the empty view
                    // instead of a toast.
                    CustomToaseUtils.getInstance().show(tResultDTO.msg);
                    callback.onFailed(0, tResultDTO.msg);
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

    public void getListPosition(Callback<CorporatePostsBean> callback) {
        Map<String, Object> map = new HashMap<>();
        // Requests up to 1000 positions in one page for the signed-in company, with agentComId and
        // agentComName read from LoginDTO.get() at call time and posType and posName sent as empty
        // strings.
        map.put("type", 1);
        map.put("pageNo", 1);
        map.put("pageSize", 1000);
        map.put("agentComId", LoginDTO.get().getComUserId());
        map.put("posType","");
        map.put("posName","");
        map.put("agentComName",LoginDTO.get().getComName());
        mModel.getListPosition(map).subscribe(new Observer<ResultDTO<CorporatePostsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<CorporatePostsBean> tResultDTO) {
                if (NetWorkState.SUCCESS == tResultDTO.code)
                    callback.onSuccess(tResultDTO.data);
                else {
                    CustomToaseUtils.getInstance().show(tResultDTO.msg);
                    callback.onFailed(0, tResultDTO.msg);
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
     * 查询公司企业名录
     *
     * @param type     作为posId传给接口
     * @param callback
     */
    public void getComInfoList(int type, Callback<ArrayList<ComInfoListBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("posId", type);
        mModel.getComInfoList(map).subscribe(new Observer<ResultDTO<ArrayList<ComInfoListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<ArrayList<ComInfoListBean>> tResultDTO) {
                if (NetWorkState.SUCCESS == tResultDTO.code)
                    callback.onSuccess(tResultDTO.data);
                else {
                    CustomToaseUtils.getInstance().show(tResultDTO.msg);
                    callback.onFailed(0, tResultDTO.msg);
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


    //举报
    public void reportAdd(String perUserId, int reportType, String reason,
                          String video, Callback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("perUserId", perUserId);
        map.put("reportType", reportType);
        map.put("reason", reason);
        // The video argument is sent under the key img; reportType is passed through unchanged.
        map.put("img", video);
        mModel.reportAdd(map).subscribe(new Observer<ResultDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<Object> tResultDTO) {
                if (NetWorkState.SUCCESS == tResultDTO.code)
                    callback.onSuccess(tResultDTO.data);
                else {
                    CustomToaseUtils.getInstance().show(tResultDTO.msg);
                    callback.onFailed(0, tResultDTO.msg);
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

    //拉黑
    public void blacklistAdd(String perUserId, Callback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("perUserId", perUserId);
        mModel.blacklistAdd(map).subscribe(new Observer<ResultDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<Object> tResultDTO) {
                // The server message is toasted before the code check, so the user sees it on
                // success as well as failure; a stream error shows no toast and no empty view.
                CustomToaseUtils.getInstance().show(tResultDTO.msg);
                if (NetWorkState.SUCCESS == tResultDTO.code)
                    callback.onSuccess(tResultDTO.data);
                else
                    callback.onFailed(0, tResultDTO.msg);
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

    //邀请面试
    public void interview(String perUserId, String resumeId, String posId, String inviteDetail, AddressBean cityBeans,
                          String user, String phone, String bookTime, Callback<InviteIdBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("perUserId", perUserId);
        map.put("resumeId", resumeId);
        map.put("posId", posId);
        // contactComId comes from the signed-in company in LoginDTO, not from an argument.
        map.put("contactComId", LoginDTO.get().getComUserId());
        map.put("inviteDetail", inviteDetail);
        // Province, city and area codes, address and coordinates all come from cityBeans, so it
        // must be non-null or building the map throws NullPointerException before any request is
        // made.
        map.put("province", cityBeans.provinceCode);
        map.put("city", cityBeans.cityCode);
        map.put("area", cityBeans.areaCode);
        map.put("address", cityBeans.address);
        map.put("contactPerson", user);
        map.put("contactPhone", phone);
        map.put("longitude", cityBeans.longitude);
        map.put("latitude", cityBeans.latitude);
        map.put("bookTime", bookTime);
        // inviteSmsFlag is always 0; no argument can change it.
        map.put("inviteSmsFlag", 0);
        mModel.interview(map).subscribe(new Observer<ResultDTO<InviteIdBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<InviteIdBean> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code)
                    callback.onSuccess(resultDTO.data);
                else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 设置简历状态
     *
     * @param resumeId  简历id
     * @param perUserId 用户id
     * @param posId     岗位id
     * @param type      状态类型
     * @param callback  回调
     */
    public void setResumeStatus(String resumeId, String perUserId, String posId, int type, Callback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("resumeId", resumeId);
        map.put("perUserId", perUserId);
        map.put("posId", posId);
        map.put("type", type);
        // remark and dataFrom are fixed literals, so only type varies between status changes;
        // callback is a raw Callback, so the String data is passed without a compile-time type
        // check.
        map.put("remark", "remark");
        map.put("dataFrom", "receive");
        mModel.setResumeStatus(map).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {
                // Unlike interview, a failed code is not toasted here and only goes to the
                // callback.
                if (NetWorkState.SUCCESS == resultDTO.code) callback.onSuccess(resultDTO.data);
                else callback.onFailed(0, resultDTO.msg);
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

    public void chatCreate(String chatPosId, String perUserId, int num, Callback<ChatCreateBean> callback) {
        // payType, comFrom and chatComSource are fixed at 0; only the position, person and num
        // vary per call.
        Map<String, Object> map = new HashMap<>();
        map.put("chatPosId", chatPosId);
        map.put("perUserId", perUserId);
        map.put("num", num);
        map.put("payType", 0);
        map.put("comFrom", 0);
        map.put("chatComSource", 0);
        mModel.chatCreate(map).subscribe(new Observer<ResultDTO<ChatCreateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<ChatCreateBean> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 获取专属顾问配置
     */
    public void getSalerInfo(Callback<SalerInfoBean> callback) {
        // Sends an empty map like getOssConfig and handles the result the same way, toasting a
        // failed code.
        HashMap<String, Object> map = new HashMap<>();
        mModel.getSalerInfo(map).subscribe(new Observer<ResultDTO<SalerInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<SalerInfoBean> tResultDTO) {
                if (NetWorkState.SUCCESS == tResultDTO.code) {
                    callback.onSuccess(tResultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(tResultDTO.msg);
                    callback.onFailed(0, tResultDTO.msg);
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
     * 点击下载弹出的dialog数据
     * @param resumeId 简历ID*/
    public void getPhone(String resumeId,String posId, Callback<DownPhoneBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("resumeId", resumeId);
        map.put("posId", posId);
        // type is sent as the number 0, while payType and pandaCoin are sent as the strings "0"
        // and "1"; only resumeId and posId come from the caller.
        map.put("type", 0);
        map.put("payType", "0");
        map.put("pandaCoin", "1");
        mModel.getPhone(map).subscribe(new Observer<ResultDTO<DownPhoneBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<DownPhoneBean> resultDTO) {
                // Unlike chatCreate, a failed code is not toasted here.
                if (NetWorkState.SUCCESS == resultDTO.code)
                    callback.onSuccess(resultDTO.data);
                else
                    callback.onFailed(0, resultDTO.msg);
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
     * 查看联系方式
     * @param logIds 日志ID*/
    public void batch(String logIds, Callback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        // logIds is passed through as a single string, unchanged.
        map.put("logIds", logIds);
        mModel.batch(map).subscribe(new Observer<ResultDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<Object> resultDTO) {
                if (NetWorkState.SUCCESS == resultDTO.code)
                    callback.onSuccess(resultDTO.data);
                else
                    callback.onFailed(0, resultDTO.msg);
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
     * @param posId 岗位id
     * */
    public void getComPosDetail(String posId, Callback<XMB_CareerTypeDetailBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("posId", posId);
        mModel.getComPosDetail(map).subscribe(new Observer<ResultDTO<XMB_CareerTypeDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<XMB_CareerTypeDetailBean> tResultDTO) {
                if (NetWorkState.SUCCESS == tResultDTO.code)
                    callback.onSuccess(tResultDTO.data);
                else
                    callback.onFailed(0, tResultDTO.msg);
            }

            @Override
            public void onError(Throwable e) {
                // As in getInfo and getApplyList, a stream error here does not switch to the
                // no-network view.
                callback.onFailed(0, e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
