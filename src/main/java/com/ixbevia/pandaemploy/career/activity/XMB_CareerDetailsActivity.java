/*
 * Shows one job posting's details and lets the user act on it in a mode passed in the Intent.
 * initView reads the mode, the list row and its position from the extras, loads the full posting
 * through the view model, fills the views, then relabels or hides buttons for that mode.
 * initListener wires the same four buttons to different view-model calls per mode: taking the
 * posting offline or online, deleting, refreshing after checking the remaining refresh count, or
 * opening the editor. Each success ends the screen with a result for the list. mBean must be set
 * before any button is pressed, and mInfoBean stays null until the detail load succeeds.
 */
package com.ixbevia.pandaemploy.career.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeBean;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewMode;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewModeFactory;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCareerDetailsBinding;
import com.ixbevia.pandaemploy.main.EventBusBean;
import com.ixbevia.pandaemploy.mine.activity.XMB_XieYiWebViewActivity;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.mine.view.BaseMyDialog;
import com.ixbevia.pandaemploy.resume.bean.VasInfoBean;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineServiceDialog;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Job detail screen. mType picks the labels and what each button does. A successful offline,
 * online or delete returns result code 1 with the list position, so the caller can remove that
 * row; a refresh returns 2, so the caller reloads its list.
 */
public class XMB_CareerDetailsActivity extends BaseMvvmActivity<ActivityXmbCareerDetailsBinding, XMB_CareerViewMode> {

    /**
     * The list row this screen was opened for. Its id is passed to every view-model call, so it
     * must be non-null once initView has run. Its status and expDate are also read directly in
     * initView.
     */
    XMB_CareerTypeBean.RowsBean mBean;
    /**
     * Index of the row in the caller's list, echoed back in the result Intents; it is -1 when the
     * extra is missing.
     */
    int mPosition;

    /**
     * 类型   默认0
     * 上线管理1
     * 审核2
     * 3 隐藏状态与操作栏
     */
    private int mType;
    /**
     * Full posting returned by getDetail. It stays null until that call succeeds with a posInfo,
     * and the edit buttons do nothing while it is null.
     */
    private XMB_CareerTypeDetailBean.PosInfoBean mInfoBean;

    /**
     * 创建跳转到详情页的 Intent
     *
     * @param type
     * @return
     */
    public static Intent newIntent(Context packageContext, int type, XMB_CareerTypeBean.RowsBean bean, int position) {
        // These extra keys must match the ones read in initView. The row is stored as a
        // Serializable extra and read back with getSerializableExtra.
        Intent intent = new Intent(packageContext, XMB_CareerDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bean", bean);
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    public void initListener() {
        super.initListener();

        //下线      删除
        mBinding.xiaxianTv.setOnClickListener(view -> {

            // Only modes 0 and 1 handle this button, so in modes 2 and 3 a tap does nothing; mode
            // 2 also hides it.
            switch (mType) {
                case 0:
                    showLoading();
                    // The second argument is 1 on this offline path and 0 on the online path that
                    // saveTv uses in mode 1.
                    mViewModel.upOrDownPosition(mBean.id, 1, new Callback<Object>() {
                        @Override
                        public void onSuccess(Object bean) {
                            dismissLoading();
                            Intent intent = new Intent();
                            intent.putExtra("position", mPosition);
                            setResult(1, intent);
                            finish();
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            dismissLoading();
                            showOneToast(message);
                        }
                    });

                    break;

                case 1:
                    // In mode 1 this button is relabelled 删除, so it asks for confirmation first;
                    // cancel just closes the dialog.
                    BaseMyDialog dialog = new BaseMyDialog(XMB_CareerDetailsActivity.this);
                    dialog.setCancelTv("温馨提示", "是否要删除该职位？", "取消", "确认");
                    dialog.show();
                    dialog.setCallBack(new BaseMyDialog.CallBack() {
                        @Override
                        public void quxiao() {

                        }

                        @Override
                        public void save() {
                            showLoading();
                            mViewModel.deletePosition(mBean.id, new Callback<Object>() {
                                @Override
                                public void onSuccess(Object bean) {

                                    dismissLoading();

                                    // Only this delete path posts event code 1029 before
                                    // finishing; the quxiaoTv delete finishes without posting it.
                                    EventBus.getDefault().post(new EventBusBean(1029));

                                    Intent intent = new Intent();
                                    intent.putExtra("position", mPosition);
                                    setResult(1, intent);
                                    finish();

                                }

                                @Override
                                public void onFailed(int code, String message) {
                                    dismissLoading();
                                    showOneToast(message);

                                }
                            });
                        }
                    });
                    break;
            }
        });

        //修改
        mBinding.xiugaiTv.setOnClickListener(view -> {
            // The editor is built from mInfoBean, so the button is ignored until the detail has
            // loaded.
            if (mInfoBean != null) {
                // The screen stays under the editor: request code 1 with result 2 is handled in
                // onActivityResult, which passes it on to the list.
                startActivityForResult(XMB_PostAjobActivity.newIntent(XMB_CareerDetailsActivity.this, mInfoBean, 0), 1);
            }
        });

        //刷新    上线    修改
        mBinding.saveTv.setOnClickListener(view -> {

            // Mode 3 has no case here, so a tap does nothing in that mode.
            switch (mType) {

                case 0:

                    showLoading();
                    // A refresh is a two-step check: first getVasInfo reports the remaining
                    // refresh count, then either getBatch refreshes this id or, when the count is
                    // 0, a dialog shows the recruiter's contact. If vo is null, nothing more
                    // happens after the loading view closes.
                    mViewModel.getVasInfo(new Callback<VasInfoBean>() {
                        @Override
                        public void onSuccess(VasInfoBean bean) {

                            dismissLoading();
                            VasInfoBean.VoBean vo = bean.vo;
                            if (vo != null) {

                                int reRefreshPosNum = vo.reRefreshPosNum;
                                if (reRefreshPosNum != 0) {

                                    // Success returns code 2 rather than 1, so the caller reloads
                                    // its list instead of removing a row.
                                    mViewModel.getBatch(mBean.id, new Callback<Object>() {
                                        @Override
                                        public void onSuccess(Object bean) {

                                            dismissLoading();
                                            showOneToast("刷新成功");

                                            Intent intent = new Intent();
                                            intent.putExtra("position", mPosition);
                                            setResult(2, intent);
                                            finish();
                                        }

                                        @Override
                                        public void onFailed(int code, String message) {

                                            dismissLoading();
                                            showOneToast(message);

                                        }
                                    });


                                } else {

                                    // This call runs without a loading view, and a failure shows
                                    // nothing to the user.
                                    mViewModel.getSalerInfo(new Callback<SalerInfoBean>() {

                                        @Override
                                        public void onSuccess(SalerInfoBean salerBean) {

                                            SalerInfoBean.SalerBean salerInfo = salerBean.salerInfo;

                                            XMB_OnlineServiceDialog xmb_onlineServiceDialog = new XMB_OnlineServiceDialog(XMB_CareerDetailsActivity.this);
                                            // The phone text is chosen like this: an empty mobile
                                            // shows telephone alone; otherwise an empty telephone
                                            // shows mobile alone; otherwise both are joined with "
                                            // ｜ ". Example: mobile "A" and telephone "B" give "A ｜
                                            // B". If both are empty, the empty telephone is shown.
                                            if (TextUtils.isEmpty(salerInfo.mobile)) {
                                                xmb_onlineServiceDialog.setData(salerInfo.name, "您的专属招聘顾问", "亲，您的刷新点数不足\n请联系您的专属招聘顾问", salerInfo.telephone, "");
                                            } else if (TextUtils.isEmpty(salerInfo.telephone)) {

                                                xmb_onlineServiceDialog.setData(salerInfo.name, "您的专属招聘顾问", "亲，您的刷新点数不足\n请联系您的专属招聘顾问", salerInfo.mobile, "");
                                            } else {

                                                xmb_onlineServiceDialog.setData(salerInfo.name, "您的专属招聘顾问", "亲，您的刷新点数不足\n请联系您的专属招聘顾问", salerInfo.mobile + " ｜ " + salerInfo.telephone, "");
                                            }
                                            xmb_onlineServiceDialog.show();


                                            // Tapping the dialog's action opens the online service
                                            // page in XMB_XieYiWebViewActivity with type 3, and
                                            // this screen stays open underneath it.
                                            xmb_onlineServiceDialog.setCallBack(() -> {

                                                XMB_CareerDetailsActivity.this.startActivity(XMB_XieYiWebViewActivity.newIntent(XMB_CareerDetailsActivity.this, 3, "https://tb.53kf.com/code/wx/YOUR_53KF_ID/7"));
                                            });


                                        }


                                        @Override
                                        public void onFailed(int code, String message) {

                                        }
                                    });

                                }


                            }

                        }

                        @Override
                        public void onFailed(int code, String message) {

                            dismissLoading();
                            showOneToast(message);

                        }
                    });

                    break;

                case 1:

                    showLoading();
                    // This is the path that initView labels 上线职位. It passes argument 0, and
                    // success returns code 1 so the caller drops the row.
                    mViewModel.upOrDownPosition(mBean.id, 0, new Callback<Object>() {

                        @Override
                        public void onSuccess(Object bean) {

                            dismissLoading();
                            Intent intent = new Intent();
                            intent.putExtra("position", mPosition);
                            setResult(1, intent);
                            finish();
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            dismissLoading();
                            showOneToast(message);

                        }
                    });


                    break;

                case 2:

                    // In mode 2 this button reads 修改职位 and opens the editor, doing the job of
                    // xiugaiTv, which mode 2 hides.
                    if (mInfoBean != null) {
                        startActivityForResult(XMB_PostAjobActivity.newIntent(XMB_CareerDetailsActivity.this, mInfoBean, 0), 1);
                    }

                    break;

            }


        });

        //删除职位
        mBinding.quxiaoTv.setOnClickListener(view -> {

            // This is the delete for mode 2, where the button reads 删除职位; initView hides it in
            // modes 0 and 1.
            BaseMyDialog dialog = new BaseMyDialog(XMB_CareerDetailsActivity.this);
            dialog.setCancelTv("温馨提示", "是否要删除该职位？", "取消", "确认");
            dialog.show();
            dialog.setCallBack(new BaseMyDialog.CallBack() {
                @Override
                public void quxiao() {

                }

                @Override
                public void save() {

                    showLoading();
                    mViewModel.deletePosition(mBean.id, new Callback<Object>() {
                        @Override
                        public void onSuccess(Object bean) {

                            dismissLoading();
                            Intent intent = new Intent();
                            intent.putExtra("position", mPosition);
                            setResult(1, intent);
                            finish();


                        }

                        @Override
                        public void onFailed(int code, String message) {
                            dismissLoading();
                            showOneToast(message);

                        }
                    });
                }
            });

        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("lxk", "onActivityResult: " + requestCode + "   " + resultCode);
        // Only a result of 2 from the editor opened with request code 1 is passed on; any other
        // result leaves this screen open. The forwarded result carries no position extra, so it
        // tells the caller to reload, not which row changed.
        if (requestCode == 1 && resultCode == 2) {


            showOneToast("再次进来");
            setResult(2);
            finish();
        }
    }

    @Override
    public void initView() {

        CommonUtils.setTextViewBold(mBinding.titleTv);
        CommonUtils.setTextViewBold(mBinding.renzhiTv);
        CommonUtils.setTextViewBold(mBinding.moneyTv);

        mBinding.titlebar.leftExit(this);

        //获得数据
        mType = getIntent().getIntExtra("type", 0);
        // Missing extras fall back to mode 0 and position -1. A missing bean would make the
        // mBean.id read below throw a NullPointerException.
        mPosition = getIntent().getIntExtra("position", -1);
        mBean = (XMB_CareerTypeBean.RowsBean) getIntent().getSerializableExtra("bean");

        showLoading();
        // The views keep their layout defaults until this returns, and all text and mode-specific
        // button changes happen only when posInfo is non-null.
        mViewModel.getDetail(mBean.id, new Callback<XMB_CareerTypeDetailBean>() {
            @Override
            public void onSuccess(XMB_CareerTypeDetailBean bean) {
                dismissLoading();
                mInfoBean = bean.posInfo;
                if (mInfoBean != null) {

                    mBinding.titleTv.setText(mInfoBean.posName);

                    // A posType of 0 reads 小时工 and any other value reads 正式工. The line then reads,
                    // for example, 正式工5人 · 18-40岁 · followed by the area.
                    String s = mInfoBean.posType == 0 ? "小时工" : "正式工";
                    mBinding.zhiweiTv.setText(s + mInfoBean.personNum + "人 · " + mInfoBean.reqAgeMin + "-" + mInfoBean.reqAgeMax + "岁 · " + mInfoBean.area);
                    mBinding.moneyTv.setText(mInfoBean.minSalary + "-" + mInfoBean.maxSalary + "元");

                    try {
                        // A ParseException here skips only the time text; the rest of the fields
                        // are still filled.
                        mBinding.timeTv.setText("更新时间：" + stampToDate(mInfoBean.updateTime) + "      距离下线" + mInfoBean.expDate + "天");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    mBinding.nameTv.setText(mInfoBean.comName);
                    mBinding.addressTv.setText(mInfoBean.city + " - " + mInfoBean.area + " - " + mInfoBean.address);
                    // getStringValue strips the brackets from the toString text, so "[a, b]"
                    // becomes "a, b".
                    mBinding.fuliTv.setText(getStringValue(mInfoBean.bl.toString()));
                    mBinding.anpaiTv.setText(getStringValue(mInfoBean.posDesc1.toString()));
                    mBinding.fangshiTv.setText(getStringValue(mInfoBean.posDesc2.toString()));
                    mBinding.huaningTv.setText(getStringValue(mInfoBean.posDesc3.toString()));
                    mBinding.yaoqiuTv.setText(mInfoBean.posDesc);

                    // Three days or fewer left turns the time text red; on the last day the text
                    // reads 今天下线.
                    if (mInfoBean.expDate <= 3) {
                        mBinding.timeTv.setTextColor(getResources().getColor(R.color.color_FF5741));

                    }
                    // This test reads the list row's expDate, not the detail's, and it replaces
                    // the whole time text, update time included.
                    if (mBean.expDate == 0) {
                        mBinding.timeTv.setText("今天下线");
                    }

                    switch (mType) {

                        case 0:
                            // Mode 0 keeps the offline and refresh buttons and shows the refresh
                            // label in typeTv; an empty label leaves typeTv blank.
                            mBinding.quxiaoTv.setVisibility(View.GONE);

                            try {
                                mBinding.typeTv.setText(refreshLabel(mInfoBean.refreshTime));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            break;

                        case 1:

                            // Mode 1 turns saveTv into the online action and xiaxianTv into delete
                            // with a delete icon above its text, and it hides typeTv and quxiaoTv.
                            mBinding.saveTv.setText("上线职位");

                            mBinding.xiaxianTv.setText("删除");

                            mBinding.typeTv.setVisibility(View.GONE);
                            mBinding.quxiaoTv.setVisibility(View.GONE);

                            mBinding.xiaxianTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_zw_shanchu), null, null);
                            break;

                        case 2:

                            // Mode 2 leaves two actions: saveTv edits and quxiaoTv deletes.
                            mBinding.xiaxianTv.setVisibility(View.GONE);
                            mBinding.xiugaiTv.setVisibility(View.GONE);
                            mBinding.quxiaoTv.setText("删除职位");
                            mBinding.saveTv.setText("修改职位");

                            // Status 0, 3 or 4 shows 待审核, and status 2 shows 拒绝 in the orange
                            // style. Any other status keeps typeTv's layout text.
                            switch (mBean.status) {

                                //待审核
                                case 0:
                                case 3:
                                case 4:
                                    mBinding.typeTv.setText("待审核");

                                    break;

                                //拒绝
                                case 2:

                                    mBinding.typeTv.setText("拒绝");
                                    mBinding.typeTv.setBackground(getResources().getDrawable(R.drawable.shap_r4_f7));
                                    mBinding.typeTv.setTextColor(getResources().getColor(R.color.color_ED7938));
                                    break;
                            }

                            break;
                        case 3:

                            // Mode 3 is view-only: it hides the status label and the ll container.
                            mBinding.typeTv.setVisibility(View.GONE);
                            mBinding.ll.setVisibility(View.GONE);
                            break;
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
                showOneToast(message);
            }
        });
    }

    @Override
    public void initData() {

    }

    private String stampToDate(long s) throws ParseException {
        // A new formatter is built for each call, using the device's default time zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The long is boxed to a Long, which SimpleDateFormat.format accepts as epoch
        // milliseconds.
        String res = simpleDateFormat.format(s);
        return res;
    }

    private String refreshLabel(long s) throws ParseException {
        String time = "";
        long now = System.currentTimeMillis();
        // This counts whole hours elapsed, truncated. Example: refreshed at 09:00 today with the
        // clock now at 15:20 gives hours = 6.
        long hours = (now - s) / 1000 / 60 / 60;
        // Yesterday is judged by calendar day, not by hour count. Example: 23:00 yesterday checked
        // at 08:00 today gives hours = 9 and days = 0, which shows "昨天刷新".
        if (isYesterday(s)) {
            long days = hours / 24;
            if (days <= 1) {
                time = "昨天刷新";
            } else {
                time = "刷新于" + days + "天前";
            }

        } else {
            // Outside yesterday, only an hour count from 0 to 23 gives 今日刷新. Anything older, or a
            // future time with negative hours, returns the empty string. Example: a refresh 30
            // hours ago that is two calendar days back gives "".
            if (hours >= 0 && hours < 24) {
                time = "今日刷新";
            }
        }
        return time;
    }

    public boolean isYesterday(long milliseconds) {
        // The check uses the device's default time zone and ignores time of day. Example: 23:59 on
        // the day before counts as yesterday even when checked at 00:10 today, ten minutes later.
        Calendar calStart = Calendar.getInstance();
        calStart.setTime(new Date(System.currentTimeMillis()));
        // 回退一天，跨年时也能正确比较
        calStart.add(Calendar.DAY_OF_YEAR, -1);
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(new Date(milliseconds));
        return (calEnd.get(Calendar.YEAR) == calStart.get(Calendar.YEAR))
                && (calEnd.get(Calendar.DAY_OF_YEAR) == calStart.get(Calendar.DAY_OF_YEAR));
    }

    private String getStringValue(String s) {
        // Every '[' and ']' is removed, including any inside the values themselves; a null s would
        // throw.
        String data = s.replace("[", "").replace("]", "");
        return data;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_career_details;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public Class<XMB_CareerViewMode> onBindViewModel() {
        return XMB_CareerViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model comes from XMB_CareerViewModeFactory.getInstance with the application,
        // not with the activity.
        return XMB_CareerViewModeFactory.getInstance(getApplication());
    }

    @Override
    public TitleBar titleView() {
        // Returns null; the layout's own titlebar is set up in initView with leftExit.
        return null;
    }
}
