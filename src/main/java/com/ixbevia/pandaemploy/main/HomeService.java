/*
 * Retrofit declarations for the recruiting backend: positions, resumes, chat conversations,
 * greetings, saved phrases, adviser info and update checks. Every method is a POST carrying the
 * same Domain-Name header value, ztAppApi. Each returns an RxJava Observable of a
 * ResultDTO-wrapped payload, and the request is only sent once that Observable is subscribed.
 * Except for the update check, every call takes a Map whose entries Retrofit encodes as URL query
 * parameters rather than a request body, so callers must use the keys the server expects.
 */
package com.ixbevia.pandaemploy.main;

import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeBean;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;
import com.ixbevia.pandaemploy.login.bean.BusBean;
import com.ixbevia.pandaemploy.main.Bean.DazhaohuBean;
import com.ixbevia.pandaemploy.main.Bean.DownPhoneBean;
import com.ixbevia.pandaemploy.main.Bean.HomeBean;
import com.ixbevia.pandaemploy.main.Bean.PhraseBean;
import com.ixbevia.pandaemploy.main.Bean.UpdateBean;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.bean.NearDetailesBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_ResumeTypeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * A trailing slash on the base URL matters only for the paths here that lack a leading slash;
 * slash-prefixed paths such as /position/detail resolve from the host root and drop any path the
 * base URL carries.
 */
public interface HomeService {

    /**
     * 招聘职位列表
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/position/listPosition")
    Observable<ResultDTO<XMB_CareerTypeBean>> getListPosition(@QueryMap Map<String, Object> map);

    /**
     * 职位详情
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/position/detail")
    Observable<ResultDTO<XMB_CareerTypeDetailBean>> getDetail(@QueryMap Map<String, Object> map);

    /**
     * 职位管理列表
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/store/management")
    Observable<ResultDTO<XMB_ResumeTypeBean>> getManagement(@QueryMap Map<String, Object> map);

    /**
     * Having no leading slash, com/info is appended to the base URL's path. This holds only if
     * that base URL ends with a slash; otherwise its last segment is replaced.
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("com/info")
    Observable<ResultDTO<BusBean>> getInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取联系电话
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/store/down")
    Observable<ResultDTO<DownPhoneBean>> getPhone(@QueryMap Map<String, Object> map);

    /**
     * 简历详情
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/resume/info")
    Observable<ResultDTO<NearDetailesBean>> getResumeInfo(@QueryMap Map<String, Object> map);


    /**
     * 消息列表
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/chat/conversation")
    Observable<ResultDTO<HomeBean>> getConversationList(@QueryMap Map<String, Object> map);

    /**
     * 打招呼简历列表
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/greeting/list")
    Observable<ResultDTO<DazhaohuBean>> greeTinglist(@QueryMap Map<String, Object> map);

    /**
     * 修改求职状态
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("store/setResumeStatus")
    Observable<ResultDTO<String>> setResumeStatus(@QueryMap Map<String, Object> map);

    /**
     * 查询发送短语
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("phrase/list")
    Observable<ResultDTO<List<PhraseBean>>> getPhrase(@QueryMap Map<String, Object> map);

    /**
     * 添加发送短语
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/phrase/add")
    Observable<ResultDTO<String>> add(@QueryMap Map<String, Object> map);

    /**
     * 修改发送短语
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/phrase/update")
    Observable<ResultDTO<String>> update(@QueryMap Map<String, Object> map);

    /**
     * 删除发送短语
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/phrase/delete")
    Observable<ResultDTO<String>> delete(@QueryMap Map<String, Object> map);

    /**
     * Parameters for the new message go in the query map; the String payload is whatever the
     * server returns inside ResultDTO.
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("chat/addMessage")
    Observable<ResultDTO<String>> getChatAddMessage(@QueryMap Map<String, Object> map);

    /**
     * Like addMessage, this path is relative to the base URL, and the conversation or message to
     * remove is identified solely by the map's entries.
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("chat/delete")
    Observable<ResultDTO<String>> getChatDelete(@QueryMap Map<String, Object> map);

    /**
     * 岗位名称
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/position/posNameList")
    Observable<ResultDTO<AllPositionsBean>> posNameList(@QueryMap Map<String, Object> map);

    /**
     * 特约顾问
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("job5156/com/salerInfo")
    Observable<ResultDTO<SalerInfoBean>> getSalerInfo(@QueryMap Map<String, Object> map);

    /**
     * 检测新版本
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("update/checkUpdate")
    Observable<ResultDTO<UpdateBean>> getCheckUpdate(@Query("appVersion") String appVersion);

}
