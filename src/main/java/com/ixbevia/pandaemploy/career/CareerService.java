/*
 * Declares the Retrofit endpoints for managing job positions, plus the job dictionary, the agent
 * info and the resume-delivery purchase info, each returning an RxJava Observable of a ResultDTO
 * wrapper. Every method is a POST whose whole parameter map is sent in the URL query string
 * through @QueryMap, so no request body is built. Every endpoint carries the same Domain-Name
 * header value. Under Retrofit's RxJava adapter, no request is sent until the returned Observable
 * is subscribed.
 */
package com.ixbevia.pandaemploy.career;

import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeBean;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;
import com.ixbevia.pandaemploy.career.bean.XmjcjobBean;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.resume.bean.VasInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CareerService {

    /**
     * Fetches the position list, typed as XMB_CareerTypeBean; paging or filter keys go in the
     * params map.
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/position/listPosition")
    Observable<ResultDTO<XMB_CareerTypeBean>> getListPosition(@QueryMap Map<String, Object> params);

    /**
     * The payload type is Object, so callers read only the wrapper's outcome and not a typed body.
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/position/deletePosition")
    Observable<ResultDTO<Object>> deletePosition(@QueryMap Map<String, Object> params);

    @Headers({"Domain-Name: ztAppApi"})
    @POST(" /position/refresh/batch")
    Observable<ResultDTO<Object>> getBatch(@QueryMap Map<String, Object> params);

    /**
     * Like delete, the result is untyped; callers learn only whether the update went through.
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/position/updatePosition")
    Observable<ResultDTO<Object>> updatePosition(@QueryMap Map<String, Object> params);

    /**
     * Fetches one position's full detail, typed as XMB_CareerTypeDetailBean.
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/position/detail")
    Observable<ResultDTO<XMB_CareerTypeDetailBean>> getDetail(@QueryMap Map<String, Object> params);

    /**
     * A single endpoint serves both directions; which one depends on a value in params.
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/position/upOrDownPosition")
    Observable<ResultDTO<Object>> upOrDownPosition(@QueryMap Map<String, Object> params);

    @Headers({"Domain-Name: ztAppApi"})
    @POST("/position/addPosition")
    Observable<ResultDTO<Object>> addPosition(@QueryMap Map<String, Object> params);

    /**
     * Dictionary lookup whose reply is parsed as XmjcjobBean.
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/dictionary/xmjcjob")
    Observable<ResultDTO<XmjcjobBean>> xmjcjob(@QueryMap Map<String, Object> params);

    // 获取当前登录用户所属的代理商信息
    @Headers({"Domain-Name: ztAppApi"})
    @POST("job5156/com/salerInfo")
    Observable<ResultDTO<SalerInfoBean>> getSalerInfo(@QueryMap Map<String, Object> params);

    // 获取购买投递简历相关信息
    @Headers({"Domain-Name: ztAppApi"})
    @POST("/vas/info")
    Observable<ResultDTO<VasInfoBean>> getVasInfo(@QueryMap Map<String, Object> params);
}
