/*
 * Drives the first step of creating or editing a job post: the user fills a form through pickers
 * and text fields, then the collected values go to the next step. initData starts the job-category
 * request and, when an existing post arrives in the "bean" extra, fills the form and the state
 * fields from it. initListener wires each field to a dialog that writes both the visible text and
 * the matching field. The save button checks every field, packs everything into an
 * XMB_PostAjobNextBean and starts the next activity. onActivityResult takes in the description
 * text and, when the next step finishes, closes this screen as well.
 */
package com.ixbevia.pandaemploy.career.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.career.bean.CustomBottomBean;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;
import com.ixbevia.pandaemploy.career.bean.XMB_PostAjobNextBean;
import com.ixbevia.pandaemploy.career.bean.XmjcjobBean;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewMode;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewModeFactory;
import com.ixbevia.pandaemploy.career.view.SexBottomDialog;
import com.ixbevia.pandaemploy.career.view.XMB_AgeBottomDialog;
import com.ixbevia.pandaemploy.career.view.XMB_CustomBottomDialog;
import com.ixbevia.pandaemploy.databinding.ActivityXmbPostAJobBinding;
import com.ixbevia.pandaemploy.main.EventBusBean;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布一个职位 第一步
 */
public class XMB_PostAjobActivity extends BaseMvvmActivity<ActivityXmbPostAJobBinding, XMB_CareerViewMode> {

    /**
     * Stays -1 until a work type is chosen or loaded; 1 means 正式工 and 0 means 临时工, following the
     * picker callback and the edit-mode fill.
     */
    private int mPosType = -1;
    private int mGender = -2;//-2：默认值 0：不限 1:男 2:女
    /**
     * The defaults match the 16–60 bounds given to the age dialog, so an untouched form sends the
     * full range.
     */
    private int mMinAge = 16, mMaxAge = 60;
    private int mPosCategoryCode;
    /**
     * Sub-categories of the first job list from the server; null until the request succeeds, so
     * the category picker stays inert until then.
     */
    private List<XmjcjobBean.JobListBean.ChildBean> mChild;
    /**
     * The last item lists returned by each multi-select dialog, kept so reopening a picker shows
     * the user's earlier state instead of a fresh default list.
     */
    private List<CustomBottomBean> mFuliData, mBanciData, mFangshiData, mHuajingdata;
    /**
     * Set only in edit mode; it is passed on to the next step together with the new values, and is
     * null when a new post is being created.
     */
    private XMB_CareerTypeDetailBean.PosInfoBean mInfoBean;


    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_post_a_job;
    }

    @Override
    public Class<XMB_CareerViewMode> onBindViewModel() {
        return XMB_CareerViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_CareerViewModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);

    }

    @Override
    public void initData() {
        // This request is asynchronous, so mChild may still be null when the user first taps the
        // category field.
        mViewModel.xmjcjob(new Callback<XmjcjobBean>() {
            @Override
            public void onSuccess(XmjcjobBean data) {
                mChild = data.jobList.get(0).child;
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                showOneToast(errMsg);
            }
        });
        // Only a non-null bean switches the screen into edit mode; without it the form keeps its
        // empty texts and default state.
        mInfoBean = (XMB_CareerTypeDetailBean.PosInfoBean) getIntent().getSerializableExtra("bean");
        if (mInfoBean != null) {
            mBinding.titlebar.setTitle("修改职位");
            // Any posType other than 0 is shown as 正式工, the same split the work-type picker uses.
            mBinding.gongzhongTv.setText(mInfoBean.posType == 0 ? "临时工" : "正式工");
            mPosType = mInfoBean.posType;
            mBinding.nameEt.setText(mInfoBean.posName);
            mBinding.zhiweiTv.setText(mInfoBean.posCategoryStr);
            mPosCategoryCode = mInfoBean.posCategoryCode;
            mBinding.numberEt.setText(mInfoBean.personNum);
            mMinAge = mInfoBean.reqAgeMin;
            mMaxAge = mInfoBean.reqAgeMax;
            mBinding.ageTv.setText(mInfoBean.reqAgeMin + "-" + mInfoBean.reqAgeMax + "岁");

            // mGender takes the stored value even when it is outside 0–2, in which case the switch
            // below leaves the text unchanged.
            mGender = mInfoBean.reqGender;
            switch (mInfoBean.reqGender) {
                case 0:
                    mBinding.sexTv.setText("不限");
                    break;
                case 1:
                    mBinding.sexTv.setText("男");
                    break;
                case 2:
                    mBinding.sexTv.setText("女");
                    break;
            }

            mBinding.maosuTv.setText(mInfoBean.posDesc);
            // These values are lists turned to text and then flattened for display, so a list like
            // [双休, 包吃] appears as 双休,包吃. The cached dialog lists stay null here, so the pickers
            // open with their default items.
            mBinding.fuliTv.setText(getStringValue(mInfoBean.bl.toString()));
            mBinding.banciTv.setText(getStringValue(mInfoBean.posDesc1.toString()));
            mBinding.fangshiTv.setText(getStringValue(mInfoBean.posDesc2.toString()));
            mBinding.huajingTv.setText(getStringValue(mInfoBean.posDesc3.toString()));
        }

    }

    /**
     * Removes every space and every square bracket, including spaces inside item names, which
     * turns a list's toString into a plain comma-separated string.
     */
    private String getStringValue(String s) {
        return s.replaceAll(" ", "").replace("[", "").replace("]", "");
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        super.initListener();

        // The "type" extra comes from newIntent's actionCode; only when it equals 1028 does the
        // right title text become a button that closes the screen.
        if (getIntent().getIntExtra("type", 0) == 1028) {
            mBinding.titlebar.rightText.setText("跳过");
            mBinding.titlebar.rightText.setOnClickListener(mView -> finish());
        }
        //工种
        mBinding.gongzhongTv.setOnClickListener(v -> {
            // The list order matters: the callback maps index 0 to posType 1 and any other index
            // to 0.
            ArrayList<String> data = new ArrayList<>();
            data.add("正式工");
            data.add("临时工");
            SexBottomDialog dialog = new SexBottomDialog(XMB_PostAjobActivity.this);
            dialog.setData(data, "选择工种类型", mBinding.gongzhongTv.getText().toString());
            dialog.show();

            dialog.setCallBack((current, index) -> {
                mBinding.gongzhongTv.setText(current);
                if (index == 0) {//第一个下标的数据 正式工
                    mPosType = 1;
                } else {
                    mPosType = 0;//临时工
                }
            });
        });

        //职位类别
        mBinding.zhiweiTv.setOnClickListener(mView -> {

            // Returns quietly while categories are still loading or after the request failed; the
            // failure was already shown as a toast.
            if (mChild == null) {
                return;
            }
            // The dialog rows are built in the same order as mChild, which lets the callback use
            // the returned position directly as an index into mChild to find the category id.
            ArrayList<CustomBottomBean> data = new ArrayList<>();
            for (int i = 0; i < mChild.size(); i++) {
                XmjcjobBean.JobListBean.ChildBean bean = mChild.get(i);
                data.add(new CustomBottomBean(bean.name));
            }
            XMB_CustomBottomDialog dialog = new XMB_CustomBottomDialog(XMB_PostAjobActivity.this);
            dialog.setData(data, "选择职业类别", mBinding.zhiweiTv.getText().toString(), false, false);

            dialog.show();
            dialog.setCallBack((isReduce, customBottomBeans, current, postion) -> {
                mBinding.zhiweiTv.setText(current);
                mPosCategoryCode = mChild.get(postion).id;
            });


        });

        //年龄
        mBinding.ageTv.setOnClickListener(mView -> {
            XMB_AgeBottomDialog dialog = new XMB_AgeBottomDialog(XMB_PostAjobActivity.this);
            // Turns an age into a 0–100 slider position over the 16–60 span of 44 years; for
            // example, age 38 gives 100 × 22 / 44 = 50. The bounds are pinned to exactly 0 and
            // 100.
            double minScale = mMinAge == 16 ? 0 : 100 * (mMinAge - 16.00) / 44.00;
            double maxScale = mMaxAge == 60 ? 100 : 100 * (mMaxAge - 16.00) / 44.00;
            dialog.setData(minScale, maxScale,
                    "选择年龄", "岁", 16, 60, false);
            dialog.show();
            dialog.setCallBack((minAge, maxAge) -> {
                mMinAge = minAge;
                mMaxAge = maxAge;
                mBinding.ageTv.setText(minAge + "-" + maxAge + "岁");
            });
        });

        //性别
        mBinding.sexTv.setOnClickListener(mView -> {
            // The index of each entry is stored as the gender code, so this order has to stay 不限,
            // 男, 女 to match 0, 1, 2.
            ArrayList<String> data = new ArrayList<>();
            data.add("不限");
            data.add("男");
            data.add("女");
            SexBottomDialog dialog = new SexBottomDialog(XMB_PostAjobActivity.this);
            dialog.setData(data, "选择性别", mBinding.sexTv.getText().toString());
            dialog.show();

            dialog.setCallBack((current, index) -> {
                mBinding.sexTv.setText(current);
                mGender = index;//下标 0：不限 1：男 2：女
            });
        });

        //职位简介
        mBinding.maosuTv.setOnClickListener(mView -> {
            // Request code 4 is matched in onActivityResult, where the text returned under
            // "introduce" replaces this field.
            startActivityForResult(
                    XMB_JobDescriptionActivity.newIntent(XMB_PostAjobActivity.this, mBinding.maosuTv.getText().toString()),
                    4);
        });

        //招聘福利
        mBinding.fuliTv.setOnClickListener(mView -> {
            // The default list is rebuilt on every tap but is used only until the dialog has
            // returned once; after that the cached mFuliData is shown, including any custom items.
            ArrayList<CustomBottomBean> data = new ArrayList<>();
            data.add(new CustomBottomBean("加班补贴"));
            data.add(new CustomBottomBean("住宿补贴"));
            data.add(new CustomBottomBean("年底双薪"));
            data.add(new CustomBottomBean("双休"));
            data.add(new CustomBottomBean("包吃"));
            data.add(new CustomBottomBean("包住"));
            data.add(new CustomBottomBean("包吃包住"));
            data.add(new CustomBottomBean("+自定义"));

            XMB_CustomBottomDialog dialog = new XMB_CustomBottomDialog(XMB_PostAjobActivity.this);
            dialog.setData(mFuliData == null ? data : mFuliData, "选择招聘福利", mBinding.fuliTv.getText().toString(), true, true);
            dialog.show();

            dialog.setCallBack((isReduce, customBottomBeans, current, postion) -> {
                // The dialog's list replaces the cache, and the joined text it returns becomes the
                // field value that is later sent as bl.
                mFuliData = customBottomBeans;
                mBinding.fuliTv.setText(current);
            });
        });
        //班次安排
        mBinding.banciTv.setOnClickListener(mView -> {
            // Follows the same pattern as the benefits picker; the result is cached in mBanciData
            // and sent as posDesc1.
            ArrayList<CustomBottomBean> data = new ArrayList<>();
            data.add(new CustomBottomBean("长白班"));
            data.add(new CustomBottomBean("二班制"));
            data.add(new CustomBottomBean("三班倒"));
            data.add(new CustomBottomBean("正常班次"));
            data.add(new CustomBottomBean("四班三倒"));
            data.add(new CustomBottomBean("三班四倒"));
            data.add(new CustomBottomBean("+自定义"));

            XMB_CustomBottomDialog dialog = new XMB_CustomBottomDialog(XMB_PostAjobActivity.this);
            dialog.setData(mBanciData == null ? data : mBanciData, "选择班次安排", mBinding.banciTv.getText().toString(), true, true);
            dialog.show();

            dialog.setCallBack((isReduce, customBottomBeans, current, postion) -> {
                mBanciData = customBottomBeans;
                mBinding.banciTv.setText(current);
            });
        });
        //作业方式
        mBinding.fangshiTv.setOnClickListener(mView -> {
            // Follows the same pattern; the result is cached in mFangshiData and sent as posDesc2.
            ArrayList<CustomBottomBean> data = new ArrayList<>();
            data.add(new CustomBottomBean("坐班"));
            data.add(new CustomBottomBean("站班"));
            data.add(new CustomBottomBean("走动式作业"));
            data.add(new CustomBottomBean("+自定义"));

            XMB_CustomBottomDialog dialog = new XMB_CustomBottomDialog(XMB_PostAjobActivity.this);
            dialog.setData(mFangshiData == null ? data : mFangshiData, "选择作业方式", mBinding.fangshiTv.getText().toString(), true, true);
            dialog.show();

            dialog.setCallBack((isReduce, customBottomBeans, current, postion) -> {
                mFangshiData = customBottomBeans;
                mBinding.fangshiTv.setText(current);
            });
        });
        //车间环境
        mBinding.huajingTv.setOnClickListener(mView -> {
            // Follows the same pattern; the result is cached in mHuajingdata and sent as posDesc3.
            ArrayList<CustomBottomBean> data = new ArrayList<>();
            data.add(new CustomBottomBean("恒温车间"));
            data.add(new CustomBottomBean("无尘车间"));
            data.add(new CustomBottomBean("空调车间"));
            data.add(new CustomBottomBean("高温车间"));
            data.add(new CustomBottomBean("普通车间"));
            data.add(new CustomBottomBean("+自定义"));

            XMB_CustomBottomDialog dialog = new XMB_CustomBottomDialog(XMB_PostAjobActivity.this);
            dialog.show();
            dialog.setData(mHuajingdata == null ? data : mHuajingdata, "选择车间环境", mBinding.huajingTv.getText().toString(), true, true);

            dialog.setCallBack((isReduce, customBottomBeans, current, postion) -> {
                mHuajingdata = customBottomBeans;
                mBinding.huajingTv.setText(current);
            });
        });


        // The checks run in form order and stop at the first empty field, showing that field's
        // hint as the message. They test only the displayed text, not state such as mPosType or
        // mGender.
        mBinding.saveTv.setOnClickListener(mView -> {
            //工种
            if (TextUtils.isEmpty(mBinding.gongzhongTv.getText().toString())) {
                showOneToast(mBinding.gongzhongTv.getHint().toString());
                return;
            }
            //职业名称
            if (TextUtils.isEmpty(mBinding.nameEt.getText().toString())) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            //职业类别
            if (TextUtils.isEmpty(mBinding.zhiweiTv.getText().toString())) {
                showOneToast(mBinding.zhiweiTv.getHint().toString());
                return;
            }
            //招聘人数
            if (TextUtils.isEmpty(mBinding.numberEt.getText().toString())) {
                showOneToast(mBinding.numberEt.getHint().toString());
                return;
            }
            //职业名称
            if (TextUtils.isEmpty(mBinding.nameEt.getText().toString())) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            //年龄
            if (TextUtils.isEmpty(mBinding.ageTv.getText().toString())) {
                showOneToast(mBinding.ageTv.getHint().toString());
                return;
            }
            //性别
            if (TextUtils.isEmpty(mBinding.sexTv.getText().toString())) {
                showOneToast(mBinding.sexTv.getHint().toString());
                return;
            }
            //职位简介
            if (TextUtils.isEmpty(mBinding.maosuTv.getText().toString())) {
                showOneToast(mBinding.maosuTv.getHint().toString());
                return;
            }
            //招聘福利
            if (TextUtils.isEmpty(mBinding.fuliTv.getText().toString())) {
                showOneToast(mBinding.fuliTv.getHint().toString());
                return;
            }
            //班次安排
            if (TextUtils.isEmpty(mBinding.banciTv.getText().toString())) {
                showOneToast(mBinding.banciTv.getHint().toString());
                return;
            }
            //作业方式
            if (TextUtils.isEmpty(mBinding.fangshiTv.getText().toString())) {
                showOneToast(mBinding.fangshiTv.getHint().toString());
                return;
            }
            //车间环境
            if (TextUtils.isEmpty(mBinding.huajingTv.getText().toString())) {
                showOneToast(mBinding.huajingTv.getHint().toString());
                return;
            }

            // Free-text fields are read from the views, while type, age, gender and category code
            // come from the state fields kept in step with the pickers.
            XMB_PostAjobNextBean bean = new XMB_PostAjobNextBean();
            bean.posType = mPosType;
            bean.posName = mBinding.nameEt.getText().toString();
            bean.posCategory = mBinding.zhiweiTv.getText().toString();
            // The category code is sent as a string; if no category was ever chosen it stays 0 and
            // becomes "0".
            bean.posCategoryCode = "" + mPosCategoryCode;
            bean.personNum = mBinding.numberEt.getText().toString();
            bean.reqAgeMin = mMinAge;
            bean.reqAgeMax = mMaxAge;
            bean.reqGender = mGender;
            bean.posDesc = mBinding.maosuTv.getText().toString();
            bean.bl = mBinding.fuliTv.getText().toString();
            bean.posDesc1 = mBinding.banciTv.getText().toString();
            bean.posDesc2 = mBinding.fangshiTv.getText().toString();
            bean.posDesc3 = mBinding.huajingTv.getText().toString();

            // Request code 1 lets onActivityResult recognise when the next step reports that it
            // has finished.
            startActivityForResult(XMB_PostAjobNextActivity.newIntent(XMB_PostAjobActivity.this, bean, mInfoBean),
                    1);
        });


    }

    /**
     * The data extra supplies the post to edit, or null to create one, and actionCode is read back
     * as "type" in initListener.
     */
    public static Intent newIntent(Context context, XMB_CareerTypeDetailBean.PosInfoBean data, int actionCode) {
        Intent intent = new Intent(context, XMB_PostAjobActivity.class);
        // NEW_TASK lets this be started from a non-activity context; an activity asks for a result,
        // which the flag would cancel at once.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("bean", data);
        intent.putExtra("type", actionCode);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //职位简介返回
        if (requestCode == 4 && resultCode == 1) {
            mBinding.maosuTv.setText(data.getStringExtra("introduce"));
        }
        //下一步发布完成
        if (requestCode == 1 && resultCode == 1) {
            EventBus.getDefault().post(new EventBusBean(1029));
            setResult(2);
            finish();
        }


    }

}
