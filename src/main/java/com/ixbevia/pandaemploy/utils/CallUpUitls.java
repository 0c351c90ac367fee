/*
 * Starts contact with a resume's owner: if the number is already held it dials it, and otherwise
 * it spends a resume point through a chain of dialogs and network calls before dialing. call picks
 * the branch from hasDown and the point balance in LoginDTO. chatCreate runs the
 * confirm-then-fetch step and reports the fetched mobile to the single CallBack stored on the
 * shared instance. A listener set through setCallBack therefore applies to every later call until
 * it is replaced.
 */
package com.ixbevia.pandaemploy.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.main.Bean.DownPhoneBean;
import com.ixbevia.pandaemploy.main.view.XMB_GetPhoneDialog;
import com.ixbevia.pandaemploy.mine.activity.XMB_XieYiWebViewActivity;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeMode;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewMode;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.view.AllPositionsDialog;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineServiceDialog;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.List;

public class CallUpUitls {

    /**
     * Lazily created in getInstance and returned by call; it holds the shared mCallBack.
     */
    static CallUpUitls instance;

    public static CallUpUitls getInstance() {
        if (instance == null) {
            instance = new CallUpUitls();
        }
        return instance;
    }

    /**
     * Kept across calls because the object is shared; while it is null, nobody is told after a
     * successful dial.
     */
    private CallBack mCallBack;
    public CallUpUitls call(Activity context, int hasDown, String resId, String posId, String phone) {
        // A new view model is built on each call and handed on to chatCreate, so the dialogs'
        // later callbacks reuse this same one.
        XMB_ResumeViewMode mViewModel = new XMB_ResumeViewMode(context.getApplication(), new XMB_ResumeMode(context.getApplication()));
        // A hasDown of 0 takes the paid path; any other value dials the phone argument straight
        // away without a network call.
        if(hasDown==0){
            // With at least one resume point the flow moves to choosing a position; with zero or
            // fewer the user is pointed to their recruitment adviser instead.
            if(LoginDTO.get().getReResumeNum()>0){
                // Requests the open positions with argument 1; the resulting list feeds both the
                // choosing dialog and the confirm dialog.
                mViewModel.posNameList(1, new Callback<AllPositionsBean>() {
                    @Override
                    public void onSuccess(AllPositionsBean allPositionsBean) {
                        List<AllPositionsBean.RowsBean> list = allPositionsBean.rows;
                        // With no open position no chat can start, so a toast is shown and no
                        // point is spent.
                        if(list.size()==0){
                            CustomToaseUtils.getInstance().show("没有在招职位，无法发起沟通");
                            return;
                        }
                        // Without a position id the user must pick one first, and the picked row's
                        // posId is passed on.
                        if(TextUtils.isEmpty(posId)){
                            AllPositionsDialog allPositionsDialog = new AllPositionsDialog(context);
                            allPositionsDialog.setData(list);
                            allPositionsDialog.show();
                            allPositionsDialog.setCallBack(new AllPositionsDialog.CallBack() {
                                @Override
                                public void callBack(AllPositionsBean.RowsBean bean) {
                                    chatCreate(context, mViewModel, bean.posId, resId, list, hasDown);
                                }
                            });
                        }else{
                            chatCreate(context, mViewModel, posId, resId, list, hasDown);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {

                    }
                });
            }else {
                mViewModel.getSalerInfo(new Callback<SalerInfoBean>() {
                    @Override
                    public void onSuccess(SalerInfoBean salerInfoBean) {
                        SalerInfoBean.SalerBean salerInfo = salerInfoBean.salerInfo;
                        XMB_OnlineServiceDialog dialog = new XMB_OnlineServiceDialog(context);
                        // Shows whichever contact number is present, or both joined by a bar; if
                        // both are empty, the first branch shows the empty telephone.
                        if(TextUtils.isEmpty(salerInfo.mobile)){
                            dialog.setData(salerInfo.name, "您的专属招聘顾问", "亲，您的直聊点数不足\n请联系您的专属招聘顾问", salerInfo.telephone, "");
                        }else if(TextUtils.isEmpty(salerInfo.telephone)){
                            dialog.setData(salerInfo.name, "您的专属招聘顾问", "亲，您的直聊点数不足\n请联系您的专属招聘顾问", salerInfo.mobile, "");
                        }else{
                            dialog.setData(salerInfo.name, "您的专属招聘顾问", "亲，您的直聊点数不足\n请联系您的专属招聘顾问", salerInfo.mobile+" ｜ "+salerInfo.telephone, "");
                        }
                        dialog.show();
                        // Confirming the dialog opens the web view activity in mode 3 on an online
                        // service page.
                        dialog.setCallBack(()->context.startActivity(XMB_XieYiWebViewActivity.newIntent(context,3,"https://tb.53kf.com/code/wx/APP_ID/7")));
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {

                    }
                });
            }
        }else{
            try {
                // ACTION_DIAL only fills in the dialer, so no call permission is needed, and the
                // catch keeps a device without a dialer app from crashing.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns the shared instance so that setCallBack can be chained after call.
        return instance;
    }

    /**
     * Shows a confirm dialog with the current point balance and the cost of one point; on confirm
     * it asks the server for the resume's phone and dials the returned mobile.
     */
    private void chatCreate(Activity context, XMB_ResumeViewMode mViewModel, String posId, String resId, List<AllPositionsBean.RowsBean> list, int hasDown) {
        XMB_GetPhoneDialog getPhoneDialog = new XMB_GetPhoneDialog(context);
        getPhoneDialog.setData(list, LoginDTO.get().getReResumeNum()+"简历点数", "1简历点数");
        getPhoneDialog.show();
        getPhoneDialog.setCallBack(new XMB_GetPhoneDialog.CallBack() {
            @Override
            public void callBack(AllPositionsBean.RowsBean bean) {
                mViewModel.getPhone(resId, posId, new Callback<DownPhoneBean>() {
                    @Override
                    public void onSuccess(DownPhoneBean downPhoneBean) {
                        try {
                            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + downPhoneBean.mobile));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            // The listener is told only after the dialer starts, since a throw
                            // from startActivity skips this line; hasDown is always 0 here because
                            // only that branch reaches chatCreate.
                            if(mCallBack!=null) mCallBack.callBack(hasDown,downPhoneBean.mobile);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailed(int errorCode, String errorMessage) {

                    }
                });
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(int hasDown, String mobile);
    }
}
