/*
 * Turns the model's request streams into Callback results for the main screens. Each public method
 * builds a parameter map from fixed paging values or flags plus the caller's values, calls the
 * XMB_MainMode method of the same name, and subscribes an anonymous Observer. onNext compares the
 * result code with NetWorkState.SUCCESS. On a match the data goes to onSuccess; otherwise the
 * server message goes to onFailed with code 0, and three methods also show that message as a toast
 * first. onError always reports code 0, with either the exception's text or an empty string.
 * Nothing is returned and no Disposable is stored, so results arrive only through the callback.
 */
package com.ixbevia.pandaemploy.main.mvvm;

import android.app.Application;

import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.api.http.NetWorkState;
import com.ixbevia.pandaemploy.api.inter.Callback;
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
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XMB_MainViewMode extends BaseViewModel<XMB_MainMode> {
    /**
     * The model is supplied from outside; the factory builds one new XMB_MainMode for each view
     * model, and the methods below reach it through mModel.
     */
    public XMB_MainViewMode(@androidx.annotation.NonNull Application application, XMB_MainMode model) {
        super(application, model);
    }

    public void getConversationList(int pagerNo, Callback<HomeBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pagerNo);
        // pageSize is fixed at 50 here, half of the 100 used by the position lists below; pagerNo
        // is passed through unchanged.
        params.put("pageSize", 50);
        // The model returns a raw Observable, so only this Observer's type argument makes each
        // item read as ResultDTO<HomeBean>; nothing checks the type at this point.
        mModel.getConversationList(params).subscribe(new Observer<ResultDTO<HomeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<HomeBean> dto) {
                // The server's result code decides success or failure; a delivered item with a
                // non-success code still counts as a failure.
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    // The failure code is always 0, so callers can tell failures apart only by the
                    // message.
                    callback.onFailed(0, dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the stream itself arrive here and are reported with the exception's
                // toString text instead of a server message.
                callback.onFailed(0, e.toString());
            }


            // Nothing is done on completion, because onNext or onError has already told the
            // callback the outcome.
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * 获取所有职位列表
     * */
    public void getListPosition( int PageNo,int type, Callback<XMB_CareerTypeBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", PageNo);
        params.put("pageSize", 100);
        // The service's type is one higher than the caller's. For example, type 0 is sent as 1 and
        // type 2 is sent as 2+1 = 3.
        params.put("type", type+1);
        mModel.getListPosition(params).subscribe(new Observer<ResultDTO<XMB_CareerTypeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<XMB_CareerTypeBean> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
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

    /**
     * The callback is raw, so onSuccess receives the UpdateBean with no compile-time type.
     */
    public void getCheckUpdate(String v, Callback callback) {
        mModel.getCheckUpdate(v).subscribe(new Observer<ResultDTO<UpdateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<UpdateBean> body) {
                if (body.code==NetWorkState.SUCCESS){
                    callback.onSuccess(body.data);
                }else{
                    // Unlike most methods here, a non-success code is also shown to the user as a
                    // toast before the callback is told.
                    CustomToaseUtils.getInstance().show(body.msg);
                    callback.onFailed(0, body.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The exception text is dropped and the callback gets an empty message.
                callback.onFailed(0, "");
            }


            @Override
            public void onComplete() {
            }
        });
    }

    public void getResumeInfo(String uid, String resumeId,String posId, Callback<NearDetailesBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // uid is sent as perUserId. comFrom, id and viewFrom are fixed at 4, 0 and 2 on every
        // call, next to the caller's resume and position ids.
        params.put("perUserId", uid);
        params.put("resumeId", resumeId);
        params.put("comFrom", 4);
        params.put("id", 0);
        params.put("viewFrom", 2);
        params.put("posId", posId);
        mModel.getResumeInfo(params).subscribe(new Observer<ResultDTO<NearDetailesBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<NearDetailesBean> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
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
    public void getPhrase( Callback<List<PhraseBean>> callback) {
        // No filters are sent; the request carries an empty map.
        HashMap<String,Object> params=new HashMap<>();
        mModel.getPhrase(params).subscribe(new Observer<ResultDTO<List<PhraseBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<List<PhraseBean>> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    // The list is handed over as delivered, so an empty list still counts as
                    // success.
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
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

    public void getChatAddMessage(String toUserId, String msgType, String content, long createDate, String chatPosId, String msgId, String resumeId, String comId, Callback callback) {
        Map<String, Object> params = new HashMap<>();
        // The sender is never a parameter. It is read at call time from the Easemob name of
        // whatever login LoginDTO.get() holds.
        params.put("fromUserId", LoginDTO.get().getEasemobName());
        params.put("toUserId", toUserId);
        params.put("msgType", msgType);
        params.put("content", content);
        // createDate is passed as a long, so the map holds it boxed as a Long, not as a string.
        params.put("createDate", createDate);
        params.put("chatPosId", chatPosId);
        params.put("msgId", msgId);
        params.put("resumeId", resumeId);
        params.put("comId", comId);
        mModel.getChatAddMessage(params).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // As in getCheckUpdate, the callback gets an empty message and not the exception
                // text.
                callback.onFailed(0, "");
            }


            @Override
            public void onComplete() {
            }
        });
    }

    public void add(String content, PhraseBean homeBean, Callback callback) {
        Map<String,Object> params = new HashMap<>();
        // Only an existing phrase adds an id. With a bean of id 7 and content "hi", params are
        // {id=7, content=hi} and the model sends them to update. With null they are {content=hi}
        // and go to add.
        if (homeBean!=null) {
            params.put("id", homeBean.id);
        }
        params.put("content", content);
        // The bean is passed on so that the model can choose update or add; none of its other
        // fields are sent.
        mModel.add(params, homeBean).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }


            @Override
            public void onComplete() {
            }
        });
    }

    public void delete(PhraseBean homeBean, Callback callback) {
        Map<String,Object> params = new HashMap<>();
        // With a null bean no id is added, and the request goes out with an empty map.
        if (homeBean!=null) {
            params.put("id", homeBean.id);
        }
        mModel.delete(params).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }


            @Override
            public void onComplete() {
            }
        });
    }

    public void setResumeStatus(String resumeId, String resumuUserId, String posId, int status, Callback callback) {
        Map<String,Object> params = new HashMap<>();
        params.put("resumeId", resumeId);
        params.put("perUserId", resumuUserId);
        params.put("posId",posId);
        // The caller's status is sent under the key type; remark and dataFrom are the same fixed
        // strings on every call.
        params.put("type", status);
        params.put("remark", "remark");
        params.put("dataFrom", "receive");
        mModel.setResumeStatus(params).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }


            @Override
            public void onComplete() {
            }
        });
    }

    public void getPhone(String resumeId,String posId, Callback<DownPhoneBean> callback) {
        Map<String,Object> params = new HashMap<>();
        params.put("resumeId", resumeId);
        params.put("posId", posId);
        // type, payType and pandaCoin are constant on every call. type goes as the number 0, while
        // payType and pandaCoin go as the strings "0" and "1".
        params.put("type", 0);
        params.put("payType", "0");
        params.put("pandaCoin", "1");
        mModel.getPhone(params).subscribe(new Observer<ResultDTO<DownPhoneBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<DownPhoneBean> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }


            @Override
            public void onComplete() {
            }
        });
    }

    public void getSalerInfo( Callback<SalerInfoBean> callback) {
        HashMap<String,Object> params=new HashMap<>();
        mModel.getSalerInfo(params).subscribe(new Observer<ResultDTO<SalerInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<SalerInfoBean> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    // Shows the server message as a toast, then reports the failure.
                    CustomToaseUtils.getInstance().show(dto.msg);
                    callback.onFailed(0, dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }


            @Override
            public void onComplete() {
            }
        });
    }

    public void getDetail(String posId, Callback<XMB_CareerTypeDetailBean> callback) {
        Map<String,Object> map=new HashMap<>();
        // Only the position id is sent.
        map.put("posId", posId);
        mModel.getDetail(map).subscribe(new Observer<ResultDTO<XMB_CareerTypeDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<XMB_CareerTypeDetailBean> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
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
    public void getChatDelete(String  id, Callback<String> callback) {
        Map<String,Object> map=new HashMap<>();
        // The caller's id is sent under the key conversationId.
        map.put("conversationId", id);
        mModel.getChatDelete(map).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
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
    /**
     * 获取所有在招职位
     * */
    public void posNameList(  Callback<AllPositionsBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // This is a fixed query: type 0, first page, up to 100 positions. Callers of this method
        // cannot ask for any later page.
        params.put("type", 0);
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        mModel.posNameList(params).subscribe(new Observer<ResultDTO<AllPositionsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<AllPositionsBean> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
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

    public void getInfo( Callback<BusBean> callback) {
        // No parameters are sent, and the BusBean goes straight to the callback on success.
        HashMap<String,Object> params=new HashMap<>();
        mModel.getInfo(params).subscribe(new Observer<ResultDTO<BusBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<BusBean> dto) {
                if (dto.code==NetWorkState.SUCCESS) {
                    callback.onSuccess(dto.data);
                }else{
                    // Shows the server message as a toast before calling the callback, as
                    // getCheckUpdate and getSalerInfo also do.
                    CustomToaseUtils.getInstance().show(dto.msg);
                    callback.onFailed(0, dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }


            @Override
            public void onComplete() {
            }
        });
    }

    public void getManagement(Callback<XMB_ResumeTypeBean> callback) {
        Map<String,Object> map=new HashMap<>();
        // source is always 0, both here and in greeTinglist.
        map.put("source", 0);
        mModel.getManagement(map).subscribe(new Observer<ResultDTO<XMB_ResumeTypeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<XMB_ResumeTypeBean> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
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

    public void greeTinglist(Callback<DazhaohuBean> callback) {
        Map<String,Object> map=new HashMap<>();
        map.put("source", 0);
        // Same request shape as getManagement, but the result is read as a DazhaohuBean.
        mModel.greeTinglist(map).subscribe(new Observer<ResultDTO<DazhaohuBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<DazhaohuBean> dto) {
                if (dto.code==NetWorkState.SUCCESS){
                    callback.onSuccess(dto.data);
                }else{
                    callback.onFailed(0, dto.msg);
                }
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
}
