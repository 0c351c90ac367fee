/*
 * Declares the Retrofit endpoints the talents screens call, each returning an RxJava Observable
 * that emits the server's ResultDTO wrapper around a typed bean. Every method is a POST whose
 * parameters come from a caller-built map, sent as URL query parameters through @QueryMap rather
 * than as a request body. Every request carries the header Domain-Name: ztAppApi. Callers
 * subscribe to the returned Observable to run the request and receive the result.
 */
package com.ixbevia.pandaemploy.talents;

import com.ixbevia.pandaemploy.api.dto.ResultDTO;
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths that start with a slash resolve against the host root and drop any path in the base URL.
 * The three paths without one, the two dictionary calls and getSalerInfo, resolve relative to the
 * base URL's path instead.
 */
public interface TalentsService {
    //    获取城市列表
    @Headers({"Domain-Name: ztAppApi"})
    @POST("new/dictionary/getCityChildAreaDic")
    Observable<ResultDTO<CitySelsectAdBean>> getCityChildAreaDic(@QueryMap Map<String, Object> map);

    @Headers({"Domain-Name: ztAppApi"})
    @POST("/user/info")
    Observable<ResultDTO<InfoBean>> getInfo(@QueryMap Map<String, Object> map);

    /**
     * Returns the same XMB_NearTheTalentBean shape as getRecommendList, so both lists of nearby
     * talents are parsed into one bean type.
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/app/recommend/unLoginList")
    Observable<ResultDTO<XMB_NearTheTalentBean>> getUnLoginList(@QueryMap Map<String, Object> map);

    //    /resume/recommend/list(新小火=附近人才推荐)
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/resume/recommend/list")
    Observable<ResultDTO<XMB_NearTheTalentBean>> getRecommendList(@QueryMap Map<String, Object> map);

    // 岗位类别
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/position/posCategoryList")
    Observable<ResultDTO<ArrayList<SearchHistoryBean>>> getPosCategoryList(@QueryMap Map<String, Object> map);

    @Headers({"Domain-Name: ztAppApi"})// 求聘创建聊天
    @POST("/chat/create")
    Observable<ResultDTO<ChatCreateBean>> chatCreate(@QueryMap Map<String, Object> map);

    // 获取用户详情
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/resume/info")
    Observable<ResultDTO<NearDetailesBean>> getResumeInfo(@QueryMap Map<String, Object> map);

    // 获取联系方式
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/store/down")
    Observable<ResultDTO<DownPhoneBean>> getPhone(@QueryMap Map<String, Object> map);

    // 意向职位
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/position/posNameList")
    Observable<ResultDTO<AllPositionsBean>> posNameList(@QueryMap Map<String, Object> map);

    // 可能感兴趣的城市
    @Headers({"Domain-Name: ztAppApi"})
    @POST("new/dictionary/getInterestedAreaDic")
    Observable<ResultDTO<InteresteAreaBean>> getInterestedAreaDic(@QueryMap Map<String, Object> map);

    // 获取专属客服
    @Headers({"Domain-Name: ztAppApi"})
    @POST("job5156/com/salerInfo")
    Observable<ResultDTO<SalerInfoBean>> getSalerInfo(@QueryMap Map<String, Object> map);
}
