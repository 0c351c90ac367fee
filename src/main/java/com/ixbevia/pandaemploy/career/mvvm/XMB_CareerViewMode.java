/*
 * Turns screen inputs into request maps, sends them through XMB_CareerMode and reports each reply
 * to the caller's Callback. Every method follows the same path: it builds a HashMap body and
 * subscribes an Observer to the model's Observable. In onNext the Observer passes dto.data to
 * onSuccess when dto.code equals NetWorkState.SUCCESS, and otherwise passes dto.msg to onFailed.
 * Stream errors also go to onFailed, and all methods except getSalerInfo then call
 * showNoNetEmptyView. The failure code given to onFailed is 0 on every path. addPosition is the
 * one method with real mapping work: it flattens nextBean, an address and many salary strings into
 * one body.
 */
package com.ixbevia.pandaemploy.career.mvvm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.api.http.NetWorkState;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeBean;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;
import com.ixbevia.pandaemploy.career.bean.XMB_PostAjobNextBean;
import com.ixbevia.pandaemploy.career.bean.XmjcjobBean;
import com.ixbevia.pandaemploy.login.bean.AddressBean;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.resume.bean.VasInfoBean;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class XMB_CareerViewMode extends BaseViewModel<XMB_CareerMode> {

    public XMB_CareerViewMode(Application application, XMB_CareerMode model) {
        super(application, model);
    }

    /**
     * pageNum goes out as pageNo unchanged, while the list type is shifted by one, so a caller's
     * type 0 is sent as 1 and type 2 as 3. pageSize is fixed at 100 for every page.
     */
    public void getListPosition(final int pageNum, int type, final Callback<XMB_CareerTypeBean> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNum);
        body.put("pageSize", 100);
        body.put("type", type + 1);
        mModel.getListPosition(body).subscribe(
                new Observer<ResultDTO<XMB_CareerTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<XMB_CareerTypeBean> dto) {
                        // Only a code equal to NetWorkState.SUCCESS counts as success. A reply
                        // that arrived with any other code is reported with the server's msg
                        // instead of data.
                        if (NetWorkState.SUCCESS == dto.code) {
                            callback.onSuccess(dto.data);
                        } else {
                            callback.onFailed(0, dto.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or conversion errors land here instead of in onNext. The
                        // message is the throwable's toString, and the shared no-network empty
                        // view is shown as well.
                        callback.onFailed(0, e.toString());
                        showNoNetEmptyView();
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    public void getDetail(String posId, final Callback<XMB_CareerTypeDetailBean> callback) {
        Map<String, Object> body = new HashMap<>();
        // posId is stored as given; HashMap accepts a null value, so a null id is still put in the
        // body.
        body.put("posId", posId);
        mModel.getDetail(body).subscribe(
                new Observer<ResultDTO<XMB_CareerTypeDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<XMB_CareerTypeDetailBean> dto) {
                        if (NetWorkState.SUCCESS == dto.code) {
                            callback.onSuccess(dto.data);
                        } else {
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
                }
        );
    }

    public void getVasInfo(final Callback<VasInfoBean> callback) {
        // The body is left empty, so this request carries no parameters from this side.
        Map<String, Object> body = new HashMap<>();
        mModel.getVasInfo(body).subscribe(
                new Observer<ResultDTO<VasInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<VasInfoBean> dto) {
                        if (NetWorkState.SUCCESS == dto.code) {
                            callback.onSuccess(dto.data);
                        } else {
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
                }
        );
    }

    public void getSalerInfo(final Callback<SalerInfoBean> callback) {
        Map<String, Object> body = new HashMap<>();
        mModel.getSalerInfo(body).subscribe(
                new Observer<ResultDTO<SalerInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<SalerInfoBean> dto) {
                        if (NetWorkState.SUCCESS == dto.code) {
                            callback.onSuccess(dto.data);
                        } else {
                            // Unlike the other methods, a server failure here is also shown to the
                            // user as a toast before the callback is told.
                            CustomToaseUtils.getInstance().show(dto.msg);
                            callback.onFailed(0, dto.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error here gives an empty message and does not show the
                        // no-network view, so the screen is left as it is.
                        callback.onFailed(0, "");
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    public void getBatch(String postIds, final Callback<Object> callback) {
        Map<String, Object> body = new HashMap<>();
        // The single string postIds is stored under posIdList as it is, so several ids must
        // already be combined by the caller into one string.
        body.put("posIdList", postIds);
        mModel.getBatch(body).subscribe(
                new Observer<ResultDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<Object> dto) {
                        if (NetWorkState.SUCCESS == dto.code) {
                            callback.onSuccess(dto.data);
                        } else {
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
                }
        );
    }

    public void upOrDownPosition(String postId, int state, final Callback<Object> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("id", postId);
        // state is sent as hasDel unchanged, and no range check is made on it here.
        body.put("hasDel", state);
        mModel.upOrDownPosition(body).subscribe(
                new Observer<ResultDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<Object> dto) {
                        if (NetWorkState.SUCCESS == dto.code) {
                            callback.onSuccess(dto.data);
                        } else {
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
                }
        );
    }

    public void deletePosition(String postId, final Callback<Object> callback) {
        Map<String, Object> body = new HashMap<>();
        // Only the id goes in the body; upOrDownPosition uses the same id key plus hasDel.
        body.put("id", postId);
        mModel.deletePosition(body).subscribe(
                new Observer<ResultDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<Object> dto) {
                        if (NetWorkState.SUCCESS == dto.code) {
                            callback.onSuccess(dto.data);
                        } else {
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
                }
        );
    }

    public void xmjcjob(final Callback<XmjcjobBean> callback) {
        Map<String, Object> body = new HashMap<>();
        mModel.xmjcjob(body).subscribe(
                new Observer<ResultDTO<XmjcjobBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<XmjcjobBean> dto) {
                        if (NetWorkState.SUCCESS == dto.code) {
                            callback.onSuccess(dto.data);
                        } else {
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
                }
        );
    }

    /**
     * Builds one flat body from nextBean, addressBean and the salary strings, adding id when
     * posInfoSrc is non-null. XMB_CareerMode.addPosition then calls the update endpoint in that
     * case and the add endpoint otherwise. nextBean and addressBean must be non-null, because
     * their fields are read without checks. dailyWeekSalary and monthWeekSalary must parse as
     * integers, because getHour always runs on them. Integer.parseInt throws NumberFormatException
     * on null, empty or non-numeric text, and that ends the method before any request is sent.
     */
    public void addPosition(XMB_PostAjobNextBean nextBean,
                            AddressBean addressBean,
                            String expireDateStart,
                            String monthMinSalary,
                            String monthMaxSalary,
                            String dailyMinSalary,
                            String dailyMaxSalary,
                            String dailyWeekSalary,
                            String dailyWeekSalaryMax,
                            String monthWeekSalary,
                            String monthWeekSalaryMax,
                            String salarySupplement,
                            String contactPerson,
                            String iphone,
                            String publicContact,
                            String dailySalary,
                            String salary2,
                            String salary3,
                            String subsidy,
                            String deduction,
                            int payType,
                            String pieceSalary,
                            int pieceType,
                            XMB_CareerTypeDetailBean.PosInfoBean posInfoSrc,
                            final Callback<Object> callback
    ) {
        Map<String, Object> body = new HashMap<>();
        body.put("posType", nextBean.posType);
        body.put("posName", nextBean.posName);
        body.put("posCategory", nextBean.posCategory);
        body.put("posCategoryCode", nextBean.posCategoryCode);
        body.put("personNum", nextBean.personNum);
        body.put("reqAgeMin", nextBean.reqAgeMin);
        body.put("reqAgeMax", nextBean.reqAgeMax);
        body.put("reqGender", nextBean.reqGender);
        body.put("posDesc", nextBean.posDesc);
        body.put("bl", nextBean.bl);

        // payType is the caller's index, and the number sent is not always the same: index 0 goes
        // out as 1 and index 1 as 0, while 2 and 3 pass through. Any other value adds no payType
        // key at all.
        switch (payType) {
            case 0:
                body.put("payType", 1);
                // Index 0 sends the monthly range exactly as passed, so empty strings are sent
                // too.
                body.put("monthMinSalary", monthMinSalary);
                body.put("monthMaxSalary", monthMaxSalary);
                break;
            case 1:
                // For index 1 the single piece salary fills both ends of the monthly range; 5000
                // gives min 5000 and max 5000. When it is empty, neither key is written.
                if (!TextUtils.isEmpty(pieceSalary)) {
                    body.put("monthMinSalary", pieceSalary);
                    body.put("monthMaxSalary", pieceSalary);
                }
                body.put("payType", 0);
                break;
            case 2:
                // The picker's 5 (按重计算) and 6 (其他) are the server's 6 and 5; the other
                // piece types are sent as passed in.
                if (5 == pieceType) {
                    body.put("pieceType", 6);
                } else if (6 == pieceType) {
                    body.put("pieceType", 5);
                } else {
                    body.put("pieceType", pieceType);
                }
                // Indexes 2 and 3 keep their own numbers as payType, and only index 2 also sends
                // pieceType.
                body.put("payType", payType);
                break;
            case 3:
                body.put("payType", payType);
                break;
            default:
                break;
        }

        body.put("posDesc1", nextBean.posDesc1);
        body.put("posDesc2", nextBean.posDesc2);
        body.put("posDesc3", nextBean.posDesc3);

        body.put("address", addressBean.address);
        body.put("province", addressBean.province);
        body.put("provinceCode", addressBean.provinceCode);
        body.put("city", addressBean.city);
        body.put("cityCode", addressBean.cityCode);
        body.put("area", addressBean.area);
        body.put("areaCode", addressBean.areaCode);
        body.put("latitude", addressBean.latitude);
        body.put("longitude", addressBean.longitude);

        body.put("payDay", expireDateStart);
        // The daily range keys are written only when non-empty, so an empty field is left out of
        // the body instead of being sent as a blank string.
        if (!TextUtils.isEmpty(dailyMinSalary)) {
            body.put("minSalary", dailyMinSalary);
        }
        if (!TextUtils.isEmpty(dailyMaxSalary)) {
            body.put("maxSalary", dailyMaxSalary);
        }

        // These four hour fields go out as raw strings, while getHour below also reads
        // dailyWeekSalary and monthWeekSalary as integers.
        body.put("dayTime", dailyWeekSalary);
        body.put("maxDayTime", dailyWeekSalaryMax);
        body.put("monthTime", monthWeekSalary);
        body.put("maxMonthTime", monthWeekSalaryMax);
        body.put("salarySupplement", salarySupplement);
        body.put("contactPerson", contactPerson);
        body.put("iphone", iphone);
        body.put("publicContact", publicContact);
        // hourSalary is filled from dailySalary and, like the daily range, is left out when empty.
        if (!TextUtils.isEmpty(dailySalary)) {
            body.put("hourSalary", dailySalary);
        }
        // minHour and maxHour get the same value. With dailyWeekSalary "8" and monthWeekSalary
        // "4", both are (30 - 4) * 8 = 208.
        int hours = getHour(dailyWeekSalary, monthWeekSalary);
        body.put("minHour", hours);
        body.put("maxHour", hours);

        body.put("salary2", salary2);
        body.put("salary3", salary3);
        body.put("subsidy", subsidy);
        body.put("deduction", deduction);
        // When posInfoSrc is present, its id is added here. The same object is passed to the
        // model, which then calls updatePosition instead of addPosition.
        if (null != posInfoSrc) {
            body.put("id", posInfoSrc.id);
        }
        Log.i("career", "addPosition: " + body.toString());
        mModel.addPosition(body, posInfoSrc).subscribe(
                new Observer<ResultDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<Object> dto) {
                        if (NetWorkState.SUCCESS == dto.code) {
                            callback.onSuccess(dto.data);
                        } else {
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
                }
        );
    }

    // Working hours left in a 30-day month: (30 - monthTime) * dayTime
    private int getHour(String dailyWeekSalary, String monthWeekSalary) {
        // Both strings are parsed on each call. A monthWeekSalary above 30 gives a negative
        // result; "32" with "8" gives (30 - 32) * 8 = -16.
        return (30 - Integer.parseInt(monthWeekSalary)) * Integer.parseInt(dailyWeekSalary);
    }
}
