/*
 * Exposes the "mine" screen's server requests to the UI, each method subscribing to an observable
 * from the model and reporting the single response through a callback. Every method follows one
 * pattern: build a parameter map (sometimes empty), subscribe, and in onNext compare the response
 * code with NetWorkState.SUCCESS to choose between onSuccess with the data and onFailed with the
 * server message. Most failure paths also show the message as a toast, and transport errors call
 * showNoNetEmptyView. getPhone differs: it uses Callback2, passes the server code and data on
 * failure, shows no toast and skips the empty view on error.
 */
package com.ixbevia.pandaemploy.mine.mvvm;

import android.app.Application;

import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.api.http.NetWorkState;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.api.inter.Callback2;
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
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * View model bound to XMB_MineMode; it holds no state of its own, so calls can be made in any
 * order and overlap freely.
 */
public class XMB_MineViewMode extends BaseViewModel<XMB_MineMode> {
    /**
     * Passes both to BaseViewModel; the requests below reach the model only through the inherited
     * mModel field.
     */
    public XMB_MineViewMode(Application application, XMB_MineMode model) {
        super(application, model);
    }

    /**
     * Requests the OSS configuration with an empty parameter map; callback must be non-null,
     * because every branch of the observer calls it.
     */
    public void getOssConfig(Callback<OssConfigBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Subscribing is what starts the request; the method returns at once and the outcome
        // arrives later through the observer.
        mModel.getOssConfig(params)
                .subscribe(new Observer<ResultDTO<OssConfigBean>>() {
                    // The Disposable is not stored, so nothing in this class can cancel the
                    // request once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<OssConfigBean> ossConfigBeanResultDTO) {
                        // Only an exact match with NetWorkState.SUCCESS counts as success; any
                        // other code, including other 2xx-style values, takes the failure branch.
                        if (NetWorkState.SUCCESS == ossConfigBeanResultDTO.code){
                            // data is forwarded as received, so a successful response with no
                            // payload reaches onSuccess as null.
                            callback.onSuccess(ossConfigBeanResultDTO.data);
                        }else {
                            // The toast is shown before onFailed, and the failure code is always 0
                            // rather than the server's code, so callers can only tell failures
                            // apart by message.
                            CustomToaseUtils.getInstance().show(ossConfigBeanResultDTO.msg);
                            callback.onFailed(0, ossConfigBeanResultDTO.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors reach here instead of onNext; the callback
                        // gets code 0 and the exception's toString text, so callers cannot tell
                        // these failures from server failures by code alone.
                        callback.onFailed(0, e.toString());
                        // Runs after the callback, so any view the callback shows may then be
                        // replaced by the no-network empty view.
                        showNoNetEmptyView();
                    }

                    // Nothing is done on completion; all handling happens in onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the four profile fields under keys matching the parameter names; a null argument is
     * still put in the map, since HashMap accepts null values.
     */
    public void modifyInfo(String userName,String posName,String department,String email,Callback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("posName", posName);
        params.put("department", department);
        params.put("email", email);
        // Same observer pattern as getOssConfig: code check, toast plus onFailed(0, msg) on
        // failure, showNoNetEmptyView on error.
        mModel.modifyInfo(params)
                .subscribe(new Observer<ResultDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<Object> resultDTO) {
                        if (NetWorkState.SUCCESS == resultDTO.code){
                            callback.onSuccess(resultDTO.data);
                        }else {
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
     * Uploads the avatar value exactly as given under the key avatar; the string is not checked or
     * altered here.
     */
    public void uploadPerAvatar(String avatar,Callback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", avatar);
        mModel.uploadPerAvatar(params)
                .subscribe(new Observer<ResultDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<Object> resultDTO) {
                        if (NetWorkState.SUCCESS == resultDTO.code){
                            callback.onSuccess(resultDTO.data);
                        }else {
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
     * Fetches profile info with an empty parameter map and hands the InfoBean to the callback on
     * success.
     */
    public void getInfo(Callback<InfoBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        mModel.getInfo(params)
                .subscribe(new Observer<ResultDTO<InfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<InfoBean> infoBeanResultDTO) {
                        if (NetWorkState.SUCCESS == infoBeanResultDTO.code){
                            callback.onSuccess(infoBeanResultDTO.data);
                        }else {
                            CustomToaseUtils.getInstance().show(infoBeanResultDTO.msg);
                            callback.onFailed(0, infoBeanResultDTO.msg);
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
     * Fetches value-added service info with no parameters; failure handling matches the other
     * methods.
     */
    public void getVasInfo(Callback<VasInfoBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        mModel.getVasInfo(params)
                .subscribe(new Observer<ResultDTO<VasInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<VasInfoBean> vasInfoBeanResultDTO) {
                        if (NetWorkState.SUCCESS == vasInfoBeanResultDTO.code){
                            callback.onSuccess(vasInfoBeanResultDTO.data);
                        }else {
                            CustomToaseUtils.getInstance().show(vasInfoBeanResultDTO.msg);
                            callback.onFailed(0, vasInfoBeanResultDTO.msg);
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
     * Fetches the SalerInfoBean with an empty map; the observer's variable name says InfoBean but
     * the type is SalerInfoBean.
     */
    public void getSalerInfo(Callback<SalerInfoBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        mModel.getSalerInfo(params)
                .subscribe(new Observer<ResultDTO<SalerInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<SalerInfoBean> infoBeanResultDTO) {
                        if (NetWorkState.SUCCESS == infoBeanResultDTO.code){
                            callback.onSuccess(infoBeanResultDTO.data);
                        }else {
                            CustomToaseUtils.getInstance().show(infoBeanResultDTO.msg);
                            callback.onFailed(0, infoBeanResultDTO.msg);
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
     * Requests one page of the invite list: pageNo and type are passed unchanged, so any paging or
     * type range rules are applied by the server, not here.
     */
    public void getinvitelist(int pageNo,int type,Callback<InterviewManagementTypeBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("type", type);
        // Page size is fixed at 10, so page 3 asks for a third block of ten entries; changing it
        // affects every caller.
        params.put("pageSize", 10);
        mModel.getinvitelist(params)
                .subscribe(new Observer<ResultDTO<InterviewManagementTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<InterviewManagementTypeBean> dto) {
                        if (NetWorkState.SUCCESS == dto.code){
                            callback.onSuccess(dto.data);
                        }else {
                            CustomToaseUtils.getInstance().show(dto.msg);
                            callback.onFailed(0, dto.msg);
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
     * Fetches the value-added service list with no parameters and returns a VasListBean.
     */
    public void getvasList(Callback<VasListBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        mModel.getvasList(params)
                .subscribe(new Observer<ResultDTO<VasListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<VasListBean> vasInfoBeanResultDTO) {
                        if (NetWorkState.SUCCESS == vasInfoBeanResultDTO.code){
                            callback.onSuccess(vasInfoBeanResultDTO.data);
                        }else {
                            CustomToaseUtils.getInstance().show(vasInfoBeanResultDTO.msg);
                            callback.onFailed(0, vasInfoBeanResultDTO.msg);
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
     * Fetches the blacklist with an empty map; the result is typed as XMB_NearTheTalentBean.
     */
    public void getBlacklist(Callback<XMB_NearTheTalentBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        mModel.getBlacklist(params)
                .subscribe(new Observer<ResultDTO<XMB_NearTheTalentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<XMB_NearTheTalentBean> dto) {
                        if (NetWorkState.SUCCESS == dto.code){
                            callback.onSuccess(dto.data);
                        }else {
                            CustomToaseUtils.getInstance().show(dto.msg);
                            callback.onFailed(0, dto.msg);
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
     * Asks the server to send a verification code to mobile; the number is passed unchecked.
     */
    public void getMobileValidCode(String mobile,Callback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // verifyType is fixed to "update", so this method serves only the number-change flow.
        params.put("verifyType", "update");
        mModel.getMobileValidCode(params)
                .subscribe(new Observer<ResultDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<Object> dto) {
                        if (NetWorkState.SUCCESS == dto.code){
                            callback.onSuccess(dto.data);
                            // Unlike most methods, the server message is also toasted on success,
                            // after onSuccess runs, so the user sees the message in both outcomes.
                            CustomToaseUtils.getInstance().show(dto.msg);
                        }else {
                            CustomToaseUtils.getInstance().show(dto.msg);
                            callback.onFailed(0, dto.msg);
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
     * Submits the new mobile number with the code the user entered; the code argument is sent
     * under the key validCode.
     */
    public void updateMobile(String mobile,String code,Callback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("validCode", code);
        mModel.updateMobile(params)
                .subscribe(new Observer<ResultDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<Object> dto) {
                        if (NetWorkState.SUCCESS == dto.code){
                            callback.onSuccess(dto.data);
                            // As in getMobileValidCode, the success message is toasted after the
                            // callback runs.
                            CustomToaseUtils.getInstance().show(dto.msg);
                        }else {
                            CustomToaseUtils.getInstance().show(dto.msg);
                            callback.onFailed(0, dto.msg);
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
     * Fetches the WeChat QR code data with no parameters and returns it as a WxBean.
     */
    public void getWeChatQrCode(Callback<WxBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        mModel.getWeChatQrCode(params)
                .subscribe(new Observer<ResultDTO<WxBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<WxBean> wxBeanResultDTO) {
                        if (NetWorkState.SUCCESS == wxBeanResultDTO.code){
                            callback.onSuccess(wxBeanResultDTO.data);
                        }else {
                            CustomToaseUtils.getInstance().show(wxBeanResultDTO.msg);
                            callback.onFailed(0, wxBeanResultDTO.msg);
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
     * Takes a raw Callback, so the UpdateBean passed to onSuccess is not type-checked at compile
     * time and the caller must cast it.
     */
    public void getCheckUpdate(String version,Callback callback) {
        // The version string goes straight to the model instead of through a parameter map.
        mModel.getCheckUpdate(version)
                .subscribe(new Observer<ResultDTO<UpdateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<UpdateBean> updateBeanResultDTO) {
                        if (NetWorkState.SUCCESS == updateBeanResultDTO.code){
                            // The raw callback receives updateBeanResultDTO.data as a plain
                            // Object.
                            callback.onSuccess(updateBeanResultDTO.data);
                        }else {
                            CustomToaseUtils.getInstance().show(updateBeanResultDTO.msg);
                            callback.onFailed(0, updateBeanResultDTO.msg);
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
     * Uses Callback2, whose onFailed carries three values, so callers can react to specific server
     * codes and to data sent with a failure.
     */
    public void getPhone(Callback2<PhoneBean> callback) {
        mModel.getPhone()
                .subscribe(new Observer<ResultDTO<PhoneBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<PhoneBean> phoneBeanResultDTO) {
                        if (NetWorkState.SUCCESS == phoneBeanResultDTO.code){
                            callback.onSuccess(phoneBeanResultDTO.data);
                        }else {
                            // Passes the real server code, message and data without a toast, so
                            // the caller decides how to present the failure.
                            callback.onFailed(phoneBeanResultDTO.code, phoneBeanResultDTO.msg,phoneBeanResultDTO.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the callback gets code 0, an empty message and null
                        // data, and unlike the other methods no empty view is shown, so the caller
                        // must handle this case itself.
                        callback.onFailed(0, "",null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
