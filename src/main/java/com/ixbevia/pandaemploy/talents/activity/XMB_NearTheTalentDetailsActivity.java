/*
 * Shows one nearby candidate's resume in detail and lets the employer phone or greet them, with a
 * list of similar candidates underneath. newIntent packs the tapped list row, the employer's
 * position list and the row's index into an Intent. initView unpacks them and asks the view model
 * for the full resume; its success callback fills the views and then loads the recommendation
 * list. The call and greet click handlers read the loaded detail and the row, so they do nothing
 * until those are present. A successful greeting hands the row index back to the opener through
 * setResult and closes the screen.
 */
package com.ixbevia.pandaemploy.talents.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbNearThetalentDetailsBinding;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.talents.adapter.XMB_NearTheTalentDetailsAdapter;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.bean.NearDetailesBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewMode;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewModeFactory;
import com.ixbevia.pandaemploy.utils.CallUpUitls;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.ixbevia.pandaemploy.utils.GreetsbUitls;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Uses the talents view model, which is built by its shared factory from the application, for both
 * the resume request and the recommendation request.
 */
public class XMB_NearTheTalentDetailsActivity extends BaseMvvmActivity<ActivityXmbNearThetalentDetailsBinding, XMB_TalentsViewMode> {
    /**
     * The tapped list row, read from the "bean" extra; its ids drive the resume request and it is
     * passed as-is to the greeting helper.
     */
    private XMB_NearTheTalentBean.RowsBean mBean;
    /**
     * Index of the row in the opener's list, echoed back in the result so the opener can update
     * that row; it falls back to 0 when the extra is absent.
     */
    int mPosition;
    /**
     * Forwarded unchanged whenever a recommended candidate opens a new copy of this screen.
     */
    private List<AllPositionsBean.RowsBean> mRows;
    /**
     * Stays null until the resume request succeeds; the call button checks it before use.
     */
    private NearDetailesBean mDetailesBean;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_near_thetalent_details;
    }

    @Override
    public Class<XMB_TalentsViewMode> onBindViewModel() {
        return XMB_TalentsViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_TalentsViewModeFactory.getInstance(getApplication());
    }

    /**
     * Builds the launch Intent under the keys "bean", "rows" and "position" that initView reads
     * back, so the keys must stay in step with initView.
     */
    public static Intent newIntent(Context context, XMB_NearTheTalentBean.RowsBean bean,List<AllPositionsBean.RowsBean> rows,int position) {
        Intent intent = new Intent(context, XMB_NearTheTalentDetailsActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("rows", (Serializable) rows);
        intent.putExtra("position", position);
        return intent;
    }



    @Override
    public void initListener() {
        super.initListener();
        mBinding.callTv.setOnClickListener(view -> {
            // details not loaded yet
            if (mDetailesBean == null || mDetailesBean.resumeInfo == null) {
                return;
            }
            // The first argument tells the call helper whether this resume was already downloaded
            // (1) or not (0); after a successful call hasDown and the downloaded number are kept so a
            // second tap dials it at once.
            CallUpUitls.getInstance().call(this, mDetailesBean.hasDown ? 1 : 0, mDetailesBean.resumeInfo.resumeId, mBean.posId, mDetailesBean.resumeInfo.mobile).setCallBack((cost, mobile) -> {
                mDetailesBean.hasDown = true;
                mDetailesBean.resumeInfo.mobile = mobile;
            });
        });
        // Greeting needs only the row, not the loaded detail, so this works even before the resume
        // request returns.
        mBinding.onlineLl.setOnClickListener(view -> {
            if (mBean == null) {
                return;
            }
            GreetsbUitls.getInstance().sayHello2(this, mBean, "打招呼").setCallBack2(new GreetsbUitls.CallBack2() {
                @Override
                public void callBack(XMB_NearTheTalentBean.RowsBean bean, ChatBean chatBean) {
                    // Marks the row as chatted; the button text and hidden quota label match the
                    // state initView shows for an existing chat.
                    bean.hasChat = 1;

                    mBinding.onlineTv.setText("继续聊");
                    mBinding.valueTv.setVisibility(View.GONE);
                    // Result code 1 with the row index lets the opener refresh that one row after
                    // this screen finishes.
                    Intent intent = new Intent();
                    intent.putExtra("position",mPosition);
                    setResult(1, intent);
                    finish();
                }

                @Override
                public void onFailed() {
                    // On failure the base dialog is shown only when getNetWorkStart reports true
                    // for this activity, and it is not shown twice.
                    if (getNetWorkStart(mActivity)) {
                        if (!mDialog.isShowing()) {
                            mDialog.show();
                        }
                    }
                }
            });
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public void initView() {
        CommonUtils.setTextViewBold(mBinding.nameTv);
        CommonUtils.setTextViewBold(mBinding.tuijianTv);
        CommonUtils.setTextViewBold(mBinding.qiuzhiTv);
        // These three extras must match the keys written in newIntent; mBean is used without a
        // null check in the request below.
        mBean = (XMB_NearTheTalentBean.RowsBean) getIntent().getSerializableExtra("bean");
        mRows = (List<AllPositionsBean.RowsBean>) getIntent().getSerializableExtra("rows");
        mPosition = getIntent().getIntExtra("position",0);
        mBinding.titlebar.leftExit(this);
        // The loading indicator is dismissed in both callbacks of the resume request.
        showLoading();
        mViewModel.getResumeInfo(mBean.perId, mBean.resumeId, mBean.posId, new Callback<NearDetailesBean>() {
            @Override
            public void onSuccess(NearDetailesBean bean) {
                dismissLoading();
                mDetailesBean = bean;
                // Without resumeInfo the screen keeps its layout defaults and the recommendation
                // list is never loaded.
                if (bean.resumeInfo != null) {
                    mBinding.nameTv.setText(bean.resumeInfo.realName);
                    //填充数据
                    if (mBean.gender == 1) {
                        // Gender here comes from the list row, not from the loaded resume.
                        mBinding.ageTypeTv.setBackground(getResources().getDrawable(R.mipmap.ic_nam));
                    } else {
                        mBinding.ageTypeTv.setBackground(getResources().getDrawable(R.mipmap.woman));
                    }

                    if (mDetailesBean.hasChat != 0) {
                        // the greet action reads the row's flag: keep it in step with the detail
                        mBean.hasChat = mDetailesBean.hasChat;
                        mBinding.onlineTv.setText("继续聊");
                        mBinding.valueTv.setVisibility(View.GONE);
                    } else {
                      // Shows the remaining daily greeting count from the logged-in account, for
                      // example 3 gives "（今日剩余3次）".
                      mBinding.valueTv.setText("（今日剩余"+ LoginDTO.get().getReChatNum() + "次）");

                    }

                    if (mBean.newResume == 1) {
                        mBinding.typeImg.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.typeImg.setVisibility(View.GONE);
                    }
                    // 1登录时间活跃 2昨日活跃 3近7天活跃 4当前在线
                    switch (mBean.active) {
                        case 1:
                            // Formats loginDate as epoch milliseconds in the device's time zone,
                            // so a login at 09:05 local time shows "09:05活跃"; any active value
                            // outside 1 to 4 leaves the label untouched.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                            Date date = new Date(mBean.loginDate);
                            String format = simpleDateFormat.format(date);
                            mBinding.typeTv.setText(format + "活跃");
                            mBinding.typeTv.setTextColor(getResources().getColor(R.color.color_006EFF));
                            break;
                        case 2:
                            mBinding.typeTv.setText("昨日活跃");
                            mBinding.typeTv.setTextColor(getResources().getColor(R.color.color_FF5741));
                            break;
                        case 3:
                            mBinding.typeTv.setText("近7天活跃");
                            mBinding.typeTv.setTextColor(getResources().getColor(R.color.color_6));
                            break;
                        case 4:
                            mBinding.typeTv.setText("当前在线");
                            mBinding.typeTv.setTextColor(getResources().getColor(R.color.color_37B293));
                            break;
                    }
                    mBinding.ageTv.setText(bean.resumeInfo.age + "岁");
                    Log.i("lxk", "onSuccess: "+ bean.resumeInfo.workYears);
                    // Maps the work-years code string to a label: "" shows "不限", "0" to "4" show
                    // the experience ranges, and any other code hides the label.
                    switch (bean.resumeInfo.workYears) {
                        case "":
                            mBinding.salaryTv.setText("不限");
                            break;
                        case "0":
                            mBinding.salaryTv.setText("无经验");
                            break;
                        case "1":
                            mBinding.salaryTv.setText("1-3年经验");
                            break;
                        case "2":
                            mBinding.salaryTv.setText("3-5年经验");
                            break;
                        case "3":
                            mBinding.salaryTv.setText("5-10年经验");
                            break;
                        case "4":
                            mBinding.salaryTv.setText("10年以上经验");
                            break;
                        default:
                            mBinding.salaryTv.setVisibility(View.GONE);
                            break;
                    }
                    mBinding.jobTypeTv.setText(bean.resumeInfo.jobStatus);
                    mBinding.jobTv.setText(bean.resumeInfo.jobCodeStr);
                    // The location string is comma-separated; it is shown with bars instead, so
                    // "A,B" becomes "A|B".
                    mBinding.addressTv.setText(bean.resumeInfo.jobLocationStr.replace(",", "|"));
                    mBinding.payTv.setText(bean.resumeInfo.salaryDesc);
                    // Loads the avatar centre-cropped, with the placeholder shown while it loads
                    // or when no image is available.
                    Glide.with(XMB_NearTheTalentDetailsActivity.this).load(bean.resumeInfo.avatar).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure)).into(mBinding.image);
                    // Called only after the resume has loaded, because the recommendation filters
                    // come from its gender and age.
                    iniRecyclerView(bean);

                    // Education codes 1 to 6 pick a label; 0 and any unknown code hide the label.
                    switch (mDetailesBean.resumeInfo.education){

                        case 0:
                            mBinding.workingAgeTv.setVisibility(View.GONE);
                            break;
                        case 1:
                            //初中及以下
                            mBinding.workingAgeTv.setText("初中及以下");
                            break;
                        case 2:
                            //高中
                            mBinding.workingAgeTv.setText("高中");
                            break;
                        case 3:
                            //中专
                            mBinding.workingAgeTv.setText("中专");
                            break;
                        case 4:
                            //大专
                            mBinding.workingAgeTv.setText("大专");
                            break;
                        case 5:
                            //本科
                            mBinding.workingAgeTv.setText("本科");
                            break;
                        case 6:
                            //硕士
                            mBinding.workingAgeTv.setText("硕士");
                            break;
                        default:
                            mBinding.workingAgeTv.setVisibility(View.GONE);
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

    /**
     * Runs each time a resume loads, and each run builds a new adapter and wires its item taps.
     */
    private void iniRecyclerView(NearDetailesBean bean) {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list scrolls together with the page around it
        // rather than on its own.
        mBinding.recycler.setNestedScrollingEnabled(false);
        XMB_NearTheTalentDetailsAdapter adapter = new XMB_NearTheTalentDetailsAdapter(this);
        mBinding.recycler.setAdapter(adapter);
        // Ties the empty view to the list so it shows when the recommendation result has no rows.
        EmptyRecyclerView.bind(mBinding.recycler, mBinding.emptyView);
        adapter.setOnItemClickListener((group, holder, position) -> {

            // Opens another copy of this screen for the tapped candidate, passing index 0 because
            // that row does not belong to the opener's list.
            startActivity(newIntent(this,adapter.getItem(position),mRows,0));
        });
        showLoading();
        // Asks for page 1 of candidates in the employer's area with the same gender, within five
        // years of this candidate's age, clamped to 16–60: age 30 gives 25–35, age 18 gives 16–23
        // and age 58 gives 53–60.
        mViewModel.getRecommendList(1, "", "", "","", bean.resumeInfo.gender, "", "", 0, "", "", "", LoginDTO.get().getArea(), "", -1, -1, Math.max(bean.resumeInfo.age - 5,16), Math.min(bean.resumeInfo.age + 5,60), new Callback<XMB_NearTheTalentBean>() {
            @Override
            public void onSuccess(XMB_NearTheTalentBean result) {
                dismissLoading();
                // setNewData replaces whatever the adapter held, so only the latest result is
                // shown.
                List<XMB_NearTheTalentBean.RowsBean> rows = result.rows;
                adapter.setNewData(rows);
            }
            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
                showOneToast(message);
            }
        });
    }
}
