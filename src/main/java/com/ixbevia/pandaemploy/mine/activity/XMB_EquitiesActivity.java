/*
 * Shows the signed-in user's service package and a list of packages fetched from the server.
 * newIntent packs a package bean and an adviser bean into the intent. initRecyclerView reads both
 * back, then picks the header background, title, colors and quota labels from the package number.
 * It also starts an asynchronous fetch that fills the lower list. The adviser button reads the
 * adviser bean that initRecyclerView stored and opens a chat dialog; the dialog's callback opens a
 * web page.
 */
package com.ixbevia.pandaemploy.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbEquitiesBinding;
import com.ixbevia.pandaemploy.mine.adapter.XMB_EquitiesBottomAdapter;
import com.ixbevia.pandaemploy.mine.adapter.XMB_EquitiesBottomItemAdapter;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.mine.bean.VasListBean;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.ixbevia.pandaemploy.resume.bean.VasInfoBean;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineServiceDialog;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Binds XMB_MineViewMode through XMB_MineModeFactory; this class is the only place the layout's
 * views are filled.
 */
public class XMB_EquitiesActivity extends BaseMvvmActivity<ActivityXmbEquitiesBinding, XMB_MineViewMode> {
    /**
     * Read from the intent in initRecyclerView; null when the adviser had not loaded, and then the
     * adviser button does nothing.
     */
    private SalerInfoBean.SalerBean mInfoBean;

    @Override
    public Class<XMB_MineViewMode> onBindViewModel() {
        return XMB_MineViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_MineModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_equities;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    /**
     * On API 23 and up, the content is drawn under a transparent status bar. On API 21–22 the bar
     * stays opaque with the dark_status color. Below 21 the window is left as it is.
     */
    protected void setBaiseStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //内容延伸到透明状态栏下
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.dark_status));
        }
    }

    /**
     * The extra keys "bean" and "infoBean" must match the getSerializableExtra calls in
     * initRecyclerView. Either bean may be null: a null package leaves the header and grid
     * unfilled, and a null adviser disables the button.
     */
    public static Intent newIntent(Context context, VasInfoBean.VoBean bean, SalerInfoBean.SalerBean infoBean) {
        Intent intent = new Intent(context, XMB_EquitiesActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("infoBean", infoBean);
        return intent;
    }

    @Override
    public void initView() {
        // initRecyclerView stores mInfoBean. The click handler reads that field only when tapped,
        // so it sees whatever the intent supplied.
        setBaiseStatus();
        mBinding.titlebar.leftExit(this);
        CommonUtils.setTextViewBold(mBinding.titleTv);
        initRecyclerView();
        mBinding.saveTv.setOnClickListener(v -> {
            if (mInfoBean == null) {
                return;
            }
            // The dialog shows the adviser's name after a fixed prefix, a fixed greeting and the
            // adviser's avatar.
            XMB_OnlineServiceDialog onlineServiceDialog = new XMB_OnlineServiceDialog(this);
            onlineServiceDialog.setData("专属顾问·" + mInfoBean.name, "", "您好，我是您的专属招聘顾问 帮您快速找人才", "", mInfoBean.avatar);
            onlineServiceDialog.show();
            // The callback is attached after show(). Confirming in the dialog starts
            // XMB_XieYiWebViewActivity with type 3 and the fixed chat page.
            onlineServiceDialog.setCallBack(() -> {
                startActivity(XMB_XieYiWebViewActivity.newIntent(this, 3, "https://tb.53kf.com/code/wx/YOUR_53KF_ID/7"));
            });
        });
    }

    /**
     * Builds the quota grid from the intent's package bean, then starts the list request. With no
     * bean, or a package number that matches no case, the grid is set with an empty list, and the
     * layout's default background, title and expiry text stay.
     */
    private void initRecyclerView() {
        VasInfoBean.VoBean bean = (VasInfoBean.VoBean) getIntent().getSerializableExtra("bean");
        mInfoBean = (SalerInfoBean.SalerBean) getIntent().getSerializableExtra("infoBean");
        List<VasListBean.RowsBean.PandaComServiceItemVoListBean> topListBeans = new ArrayList<>();
        if (bean != null) {  //当前用户的权益信息
            // packageExpire is taken as milliseconds since the epoch; see stampToDate.
            mBinding.timeTv.setText("有效期至" + stampToDate(bean.packageExpire));
            // Each tier lists more entries than the one before: 4, 6, 8, 9 and 12 labels in case
            // order. Most labels join a fixed name, the remaining count and a unit. For example,
            // rePosNum 5 gives "熊猫招聘5个" and reChatNum 20 gives "熊猫直聊20点/天". Entries with no count,
            // such as "熊猫视频", only mark that the feature is included.
            switch (bean.packageNo) { //套餐编号(体验版：XMJC_0007，尝鲜版：XMJC_0008，
                // 优惠版：XMJC_0009，尊享版：XMJC_0010，名企版：XMJC_0011)
                case "XMJC_0007": //体验版
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫招聘" + bean.rePosNum + "个"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫刷新" + bean.reRefreshPosNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫直聊" + bean.reChatNum + "点/天"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫简历" + bean.reResumeNum + "点"));

                    // Each case also sets the matching header background, button background and
                    // text color, so title and expiry text stay readable on that tier's image.
                    mBinding.qyBgFy.setBackground(getDrawable(R.mipmap.ic_qy_ty));
                    mBinding.saveTv.setBackground(getDrawable(R.mipmap.ic_ty_bt));
                    mBinding.titleTv.setText("体验版");
                    mBinding.titleTv.setTextColor(getResources().getColor(R.color.color_354B71));
                    mBinding.timeTv.setTextColor(getResources().getColor(R.color.color_354B71));
                    break;
                case "XMJC_0008": //尝鲜版
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫招聘" + bean.rePosNum + "个"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫刷新" + bean.reRefreshPosNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫直聊" + bean.reChatNum + "点/天"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫简历" + bean.reResumeNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫炸弹" + bean.reBatchChatNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫短信" + bean.reMsgNum + "条"));

                    mBinding.qyBgFy.setBackground(getDrawable(R.mipmap.ic_qy_cx));
                    mBinding.saveTv.setBackground(getDrawable(R.mipmap.ic_cx_bt));
                    mBinding.titleTv.setText("尝鲜版");
                    mBinding.titleTv.setTextColor(getResources().getColor(R.color.white));
                    mBinding.timeTv.setTextColor(getResources().getColor(R.color.white));
                    break;
                case "XMJC_0009": //优惠版
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫招聘" + bean.rePosNum + "个"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫刷新" + bean.reRefreshPosNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫直聊" + bean.reChatNum + "点/天"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫简历" + bean.reResumeNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫炸弹" + bean.reBatchChatNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫账号" + bean.reSubAccountNum + "个"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫视频"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫短信" + bean.reMsgNum + "条"));

                    mBinding.qyBgFy.setBackground(getDrawable(R.mipmap.ic_qy_yh));
                    mBinding.saveTv.setBackground(getDrawable(R.mipmap.ic_yh_bt));
                    mBinding.titleTv.setText("优惠版");
                    mBinding.titleTv.setTextColor(getResources().getColor(R.color.color_915200));
                    mBinding.timeTv.setTextColor(getResources().getColor(R.color.color_915200));
                    break;
                case "XMJC_0010": //尊享版
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫招聘" + bean.rePosNum + "个"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫刷新" + bean.reRefreshPosNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫直聊" + bean.reChatNum + "点/天"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫简历" + bean.reResumeNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫炸弹" + bean.reBatchChatNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫VR"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫 账号" + bean.reSubAccountNum + "个"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫视频"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫短信" + bean.reMsgNum + "条"));

                    mBinding.qyBgFy.setBackground(getDrawable(R.mipmap.ic_qy_zx));
                    mBinding.saveTv.setBackground(getDrawable(R.mipmap.ic_zx_bt));
                    mBinding.titleTv.setText("尊享版");
                    mBinding.titleTv.setTextColor(getResources().getColor(R.color.color_f6ebbb));
                    mBinding.timeTv.setTextColor(getResources().getColor(R.color.color_f6ebbb));
                    break;
                case "XMJC_0011": //名企版
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫招聘" + bean.rePosNum + "个"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫刷新" + bean.reRefreshPosNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫直聊" + bean.reChatNum + "点/天"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫简历" + bean.reResumeNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫炸弹" + bean.reBatchChatNum + "点"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫 账号" + bean.reSubAccountNum + "个"));

                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫视频"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫VR"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫探厂"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("名企专区"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("名企标识"));
                    topListBeans.add(new VasListBean.RowsBean.PandaComServiceItemVoListBean("熊猫短信" + bean.reMsgNum + "条"));

                    mBinding.qyBgFy.setBackground(getDrawable(R.mipmap.ic_qy_mq));
                    mBinding.saveTv.setBackground(getDrawable(R.mipmap.ic_mq_bt));
                    mBinding.titleTv.setText("名企版");
                    mBinding.titleTv.setTextColor(getResources().getColor(R.color.color_f9caac));
                    mBinding.timeTv.setTextColor(getResources().getColor(R.color.color_f9caac));
                    break;
            }
        }

        // Two columns, so the labels fill row by row. For example, the 9 labels of XMJC_0010 take
        // 5 rows, with one cell in the last row.
        mBinding.topRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        XMB_EquitiesBottomItemAdapter bottomAdapter = new XMB_EquitiesBottomItemAdapter();
        mBinding.topRecyclerView.setAdapter(bottomAdapter);
        // The list is built in full before it is handed over, so the grid is filled in one step.
        bottomAdapter.setNewData(topListBeans);

        // The lower list is attached empty here. Its rows arrive only when getvasList answers, and
        // until then it shows nothing.
        mBinding.bottomRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        XMB_EquitiesBottomAdapter talentsAdapter = new XMB_EquitiesBottomAdapter(this);
        mBinding.bottomRecyclerView.setAdapter(talentsAdapter);

        // The callback runs after the request ends. On success the adapter's data is replaced with
        // the response rows. On failure the server's error text is shown as a toast, and the list
        // keeps whatever it held before.
        mViewModel.getvasList(new Callback<VasListBean>() {
            @Override
            public void onSuccess(VasListBean result) {
                List<VasListBean.RowsBean> rows = result.rows;
                talentsAdapter.setNewData(rows);
            }

            @Override
            public void onFailed(int code, String error) {
                showOneToast(error);
            }
        });

    }

    /**
     * Formats an epoch-millisecond timestamp as year-month-day in the device's default time zone.
     * For example, 0 gives "1970-01-01" in a UTC zone, but "1969-12-31" in a zone west of UTC. A
     * new formatter is made on each call, and the initial empty string is always overwritten.
     */
    private String stampToDate(long t) {
        String res = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(t);
        res = simpleDateFormat.format(date);
        return res;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }
}
