/*
 * Declares the Retrofit endpoints for the personal section: version check, parameter check, phone
 * change with a verify code, WeChat QR code, profile and avatar edits, sales contact, value-added
 * services, invite list, user info, OSS credentials and the block list. Each method is a POST that
 * returns an RxJava Observable of a ResultDTO holding its typed payload, and no request is sent
 * until the Observable is subscribed.
 */
package com.ixbevia.pandaemploy.mine;

import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.login.bean.OssConfigBean;
import com.ixbevia.pandaemploy.login.bean.PhoneBean;
import com.ixbevia.pandaemploy.main.Bean.UpdateBean;
import com.ixbevia.pandaemploy.mine.bean.InfoBean;
import com.ixbevia.pandaemploy.mine.bean.InterviewManagementTypeBean;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.mine.bean.VasListBean;
import com.ixbevia.pandaemploy.mine.bean.WxBean;
import com.ixbevia.pandaemploy.resume.bean.VasInfoBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MineService {

    //检测版本更新
    @Headers("Domain-Name: ztAppApi")
    @POST("update/checkUpdate")
    Observable<ResultDTO<UpdateBean>> getCheckUpdate(@Query("appVersion") String appVersion);

    //参数校验接口
    @Headers("Domain-Name: ztAppApi")
    @POST("index/paramCheck")
    Observable<ResultDTO<PhoneBean>> getPhone();

    //获取动态码
    @Headers("Domain-Name: ztAppApi")
    @POST("/verify/dynamic")
    Observable<ResultDTO<Object>> getMobileValidCode(@QueryMap Map<String, Object> map);

    //设置新的手机号
    @Headers("Domain-Name: ztAppApi")
    @POST("/per/updateMobile")
    Observable<ResultDTO<Object>> updateMobile(@QueryMap Map<String, Object> map);


    //获取微信二维码
    @Headers("Domain-Name: ztAppApi")
    @POST("/weixin/getWeChatQrCode")
    Observable<ResultDTO<WxBean>> getWeChatQrCode(@QueryMap Map<String, Object> map);

    // 修改个人信息
    @Headers("Domain-Name: ztAppApi")
    @POST("/per/modifyInfo")
    Observable<ResultDTO<Object>> modifyInfo(@QueryMap Map<String, Object> map);

    // 上传头像
    @Headers("Domain-Name: ztAppApi")
    @POST("/per/uploadPerAvatar")
    Observable<ResultDTO<Object>> uploadPerAvatar(@QueryMap Map<String, Object> map);

    // 服务专员信息
    @Headers("Domain-Name: ztAppApi")
    @POST("/job5156/com/salerInfo")
    Observable<ResultDTO<SalerInfoBean>> getSalerInfo(@QueryMap Map<String, Object> map);

    // 增值服务信息
    @Headers("Domain-Name: ztAppApi")
    @POST("/vas/info")
    Observable<ResultDTO<VasInfoBean>> getVasInfo(@QueryMap Map<String, Object> map);

    // 增值服务列表
    @Headers("Domain-Name: ztAppApi")
    @POST("/vas/new/vasList")
    Observable<ResultDTO<VasListBean>> getvasList(@QueryMap Map<String, Object> map);

    // 面试邀请列表
    @Headers("Domain-Name: ztAppApi")
    @POST("/app/invite/list")
    Observable<ResultDTO<InterviewManagementTypeBean>> getinvitelist(@QueryMap Map<String, Object> map);


    // 获取我的信息
    @Headers("Domain-Name: ztAppApi")
    @POST("/user/info")
    Observable<ResultDTO<InfoBean>> getInfo(@QueryMap Map<String, Object> map);

    // 获取oss用户信息
    @Headers("Domain-Name: ztAppApi")
    @POST("/file/aliyun/sts")
    Observable<ResultDTO<OssConfigBean>> getOssConfig(@QueryMap Map<String, Object> map);

    // 屏蔽名单
    @Headers("Domain-Name: ztAppApi")
    @POST("/blacklist/list")
    Observable<ResultDTO<XMB_NearTheTalentBean>> getBlacklist(@QueryMap Map<String, Object> map);


}
