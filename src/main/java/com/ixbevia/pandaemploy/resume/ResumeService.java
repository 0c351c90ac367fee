/*
 * Declares the resume module's HTTP endpoints as a Retrofit interface, one method per server path.
 * Every method is a POST that sends the caller's String-to-Object map as URL query parameters, not
 * a request body, so the map keys become the parameter names. Each one returns an RxJava
 * Observable of a ResultDTO that wraps the typed payload for that endpoint, and all of them carry
 * the same Domain-Name header. No request goes out until the returned Observable is subscribed.
 */
package com.ixbevia.pandaemploy.resume;

import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 简历模块接口
 */
public interface ResumeService {
    /**
     * 同样的工作被打招呼
     */
    @POST("/resume/interestedPerPushChatPos/batch")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<Object>> batch(@QueryMap Map<String, Object> finfo);

    /**
     * 面试邀请
     */
    @POST("/resume/interview")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<InviteIdBean>> interview(@QueryMap Map<String, Object> finfo);

    /**
     * 创建聊天室与招聘者的聊天室
     */
    @POST("/chat/create")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<ChatCreateBean>> chatCreate(@QueryMap Map<String, Object> finfo);

    /**
     * 申请记录
     */
    @POST("/apply/list")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<XMB_ResumeDetailsListBean>> getApplyList(@QueryMap Map<String, Object> finfo);

    /**
     * 关联的专职公司与岗位
     */
    @POST("/resume/comInfoList")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<ArrayList<ComInfoListBean>>> getComInfoList(@QueryMap Map<String, Object> finfo);
    /**
     * 感兴趣的简历
     */
    @POST("/resume/interested")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<XMB_ResumeTypeBean>> getInterested(@QueryMap Map<String, Object> finfo);

    /**
     * 获取请求阿里云oss参数
     */
    @POST("/file/aliyun/sts")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<OssConfigBean>> getOssConfig(@QueryMap Map<String, Object> finfo);

    /**
     * 简历详情
     */
    @POST("/resume/info")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<XMB_ResumeDetailsBean>> getInfo(@QueryMap Map<String, Object> finfo);

    /**
     * 获取招聘者方管理
     */
    @POST("/store/management")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<XMB_ResumeTypeBean>> getManagement(@QueryMap Map<String, Object> finfo);

    /**
     * 设置简历状态
     */
    @POST("store/setResumeStatus")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<String>> setResumeStatus(@QueryMap Map<String, Object> finfo);

    /**
     * 获取消费获取电话
     */
    @POST("/store/down")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<DownPhoneBean>> getPhone(@QueryMap Map<String, Object> finfo);

    /**
     * 获取销售员信息
     */
    @POST("job5156/com/salerInfo")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<SalerInfoBean>> getSalerInfo(@QueryMap Map<String, Object> finfo);

    /**
     * 专职企业岗位
     */
    @POST("/position/listPosition")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<CorporatePostsBean>> getListPosition(@QueryMap Map<String, Object> finfo);

    /**
     * 企业岗位详情
     */
    @POST("/position/detail")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<XMB_CareerTypeDetailBean>> getComPosDetail(@QueryMap Map<String, Object> finfo);
    /**
     * 企业岗位名称列表
     */
    @POST("/position/posNameList")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<AllPositionsBean>> posNameList(@QueryMap Map<String, Object> finfo);

    /**
     * Files a report. The caller's map supplies its query parameters, and the untyped Object
     * payload means callers use only the success or failure outcome.
     */
    @POST("/report/add")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<Object>> reportAdd(@QueryMap Map<String, Object> finfo);

    /**
     * 拉黑人才，BlacklistPopupWindow 的第一项
     */
    @POST("/blacklist/add")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<Object>> blacklistAdd(@QueryMap Map<String, Object> finfo);

}
