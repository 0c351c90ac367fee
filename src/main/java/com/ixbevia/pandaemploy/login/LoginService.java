/*
 * Retrofit declarations for the login and onboarding requests. Every method is a POST that returns
 * an RxJava Observable of a ResultDTO wrapper. All carry the same Domain-Name header value.
 * Parameters go in through @QueryMap, so the map entries are sent as URL query parameters and not
 * as a request body. getPhone is the only method that sends no parameters.
 */
package com.ixbevia.pandaemploy.login;

import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.login.bean.BusBean;
import com.ixbevia.pandaemploy.login.bean.CheckNameBean;
import com.ixbevia.pandaemploy.login.bean.CityBean;
import com.ixbevia.pandaemploy.login.bean.DictionaryBean;
import com.ixbevia.pandaemploy.login.bean.OssConfigBean;
import com.ixbevia.pandaemploy.login.bean.PhoneBean;
import com.ixbevia.pandaemploy.login.bean.SmsBean;
import com.ixbevia.pandaemploy.login.bean.SpAdBean;
import com.ixbevia.pandaemploy.login.bean.UserBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths starting with a slash are resolved from the host root and drop any path in the base URL.
 * The paths com/info and index/paramCheck have no leading slash, so Retrofit appends them to the
 * base URL's path.
 */
public interface LoginService {

    //获取动态码
    @Headers("Domain-Name: ztAppApi")
    @POST("/verify/dynamic")
    Observable<ResultDTO<SmsBean>> getMobileValidCode(@QueryMap Map<String, Object> map);

    //登录（一键登录 mode=1，验证码登录 mode=2）
    @Headers("Domain-Name: ztAppApi")
    @POST("/user/login")
    Observable<ResultDTO<UserBean>> getLogin(@QueryMap Map<String, Object> map);

    //行业字典
    @Headers("Domain-Name: ztAppApi")
    @POST("/dictionary/industry")
    Observable<ResultDTO<ArrayList<DictionaryBean>>> getDictionary(@QueryMap Map<String, Object> map);

    //省市区字典
    @Headers("Domain-Name: ztAppApi")
    @POST("/dictionary/city")
    Observable<ResultDTO<CityBean>> getCity(@QueryMap Map<String, Object> map);

    //校验企业名称
    @Headers("Domain-Name: ztAppApi")
    @POST("/com/checkComName")
    Observable<ResultDTO<CheckNameBean>> checkComName(@QueryMap Map<String, Object> map);

    //获取OSS配置
    @Headers("Domain-Name: ztAppApi")
    @POST("/file/aliyun/sts")
    Observable<ResultDTO<OssConfigBean>> getOssConfig(@QueryMap Map<String, Object> map);

    //提交企业入驻申请
    @Headers("Domain-Name: ztAppApi")
    @POST("/com/apply")
    Observable<ResultDTO<Object>> submitApply(@QueryMap Map<String, Object> map);

    //修改企业信息
    @Headers("Domain-Name: ztAppApi")
    @POST("/com/update")
    Observable<ResultDTO<Object>> updateComInfo(@QueryMap Map<String, Object> map);

    //启动页广告
    @Headers("Domain-Name: ztAppApi")
    @POST("/ad/splash")
    Observable<ResultDTO<SpAdBean>> getSpAd(@QueryMap Map<String, Object> map);

    //企业信息
    @Headers("Domain-Name: ztAppApi")
    @POST("com/info")
    Observable<ResultDTO<BusBean>> getInfo(@QueryMap Map<String, Object> map);

    //参数校验接口
    @Headers("Domain-Name: ztAppApi")
    @POST("index/paramCheck")
    Observable<ResultDTO<PhoneBean>> getPhone();
}
