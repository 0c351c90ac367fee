/*
 * Lets the user pick talent, brain, order or communication-record filters and hands them back to
 * the caller as result extras. initView reads the "type" extra into mType, shows or hides sections
 * and relabels them for type 4, then calls initRecyclerView. initRecyclerView fills each option
 * grid for that type and restores the previous choices from the launch intent. The click listeners
 * write the chosen values into the m* fields. Reset sets those fields back to their "no selection"
 * values, and save copies them into a result intent.
 */
package com.ixbevia.pandaemploy.talents.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.adapter.XMB_PostJobNextAdapter;
import com.ixbevia.pandaemploy.databinding.ActivityXmbScreenBinding;
import com.ixbevia.pandaemploy.talents.adapter.XMB_ScreenSeleclterAdapter;
import com.ixbevia.pandaemploy.talents.bean.ScreenSeleclterBean;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewMode;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewModeFactory;
import com.ixbevia.pandaemploy.talents.view.MonthlyDialog;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 人才筛选页面
 */
public class XMB_ScreenActivity extends BaseMvvmActivity<ActivityXmbScreenBinding, XMB_TalentsViewMode> {

    /**
     * Drives the first grid, which holds gender options, or message-time options when mType is 4.
     */
    private XMB_PostJobNextAdapter mAdapter;
    /**
     * Drives the second grid, which holds active-time options, or message-type options when mType
     * is 4.
     */
    private XMB_PostJobNextAdapter mAdapter2;
    /**
     * Drives the status grid, whose positions are turned into mFlag codes.
     */
    private XMB_PostJobNextAdapter mAdapter3;
    /**
     * Single-select work-year grid; its selection is read through getWorkYearStr only on save.
     */
    private XMB_ScreenSeleclterAdapter mAdapter4;
    /**
     * Multi-select filter grid, created only when mType is not 4, so it stays null for
     * communication records.
     */
    private XMB_ScreenSeleclterAdapter mAdapter5;
    /**
     * Invite-status grid, created only when mType is 4, so it stays null for every other type.
     */
    private XMB_PostJobNextAdapter mAdapter6;

    private int mType;//0人才1外脑2订单3外脑沟通记录4人才沟通
    /**
     * Age bounds in years; -1 on both means no limit.
     */
    private int mMinAge = -1;
    private int mMaxAge = -1;
    /**
     * Salary bounds; -1/-1 is no limit, 0/0 is negotiable, 0/1500 is below 1500 and 50000/0 is
     * above 50000.
     */
    private int mMinSlary = -1;
    private int mMaxSlary = -1;
    /**
     * -1 when "不限" is chosen, 1 or 2 for the grid position, and 0 after the selected item is
     * tapped again or the form is reset.
     */
    private int mGender = -1;
    /**
     * 0 means nothing chosen; otherwise it is the grid position plus one, so 1 to 4.
     */
    private int mActiveTime;
    /**
     * Server-side status code mapped from the status grid; -1 means nothing chosen.
     */
    private int mFlag = -1;
    /**
     * Comma-separated numbers; on restore each number n selects work-year item n+1.
     */
    private String mWorkYearStr;
    /**
     * Comma-separated numbers; on restore each number n selects filter item n-2.
     */
    private String mFilterTypeList;
    /**
     * The next three are used only when mType is 4; each holds a grid position, and -1 means none.
     */
    private int mMessageTime = -1;
    private int mMessageType = -1;
    private int mInviteStatus = -1;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<XMB_TalentsViewMode> onBindViewModel() {
        return XMB_TalentsViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_TalentsViewModeFactory.getInstance(getApplication());
    }


    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_screen;
    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        CommonUtils.setTextViewBold(mBinding.ageTv);
        CommonUtils.setTextViewBold(mBinding.sexTv);
        CommonUtils.setTextViewBold(mBinding.gongzhongTv);
        CommonUtils.setTextViewBold(mBinding.yuexinTv);
        CommonUtils.setTextViewBold(mBinding.dynamicTv);
        CommonUtils.setTextViewBold(mBinding.typeTv);
        CommonUtils.setTextViewBold(mBinding.guolvTv);
        // A missing extra falls back to 0, which is the talent layout.
        mType = getIntent().getIntExtra("type", 0);

        // Salary and filter sections apply only to talents; type 4 shows the filter section again
        // below with other content.
        if (mType != 0) {//不是人才状态
            mBinding.monthlyFl.setVisibility(View.GONE);
            mBinding.guolvLl.setVisibility(View.GONE);
            mBinding.filtrationRecyclerView.setVisibility(View.GONE);
        }
        // Type 0 matches no case, so the type header and list keep their layout visibility.
        switch (mType) {
            case 1://外脑
                mBinding.typeTv.setVisibility(View.VISIBLE);
                mBinding.typeRecyclerView.setVisibility(View.VISIBLE);
                break;
            // Types 2 and 3 share this branch. For type 3 the type section shown here is hidden
            // again when the lists are built.
            case 2://订单
            case 3://外脑沟通记录
                mBinding.dynamicTv.setVisibility(View.GONE);
                mBinding.dynamicRecyclerView.setVisibility(View.GONE);
                mBinding.typeTv.setVisibility(View.VISIBLE);
                mBinding.typeRecyclerView.setVisibility(View.VISIBLE);
                break;

            // Communication records reuse the gender, activity and filter grids for message time,
            // message type and talent status, so only their headers are relabeled.
            case 4://沟通记录
                mBinding.ageTv.setVisibility(View.GONE);
                mBinding.SeekBarPressure.setVisibility(View.GONE);
                mBinding.gongzhongTv.setVisibility(View.GONE);
                mBinding.gongzuoRecyclerView.setVisibility(View.GONE);
                mBinding.guolvTipTv.setVisibility(View.GONE);
                mBinding.sexTv.setText("消息时间");
                mBinding.dynamicTv.setText("消息类型");
                mBinding.guolvTv.setText("人才状态");
                mBinding.guolvLl.setVisibility(View.VISIBLE);
                mBinding.filtrationRecyclerView.setVisibility(View.VISIBLE);
                break;
        }
        // Runs after the visibility setup because it can override it, for example by hiding the
        // type section for type 3.
        initRecyclerView();

    }
    /**
     * 人才沟通记录
     */
    public static Intent newIntent(Context context, int type, int messageTime, int messageType, int inviteStatus) {
        Intent intent = new Intent(context, XMB_ScreenActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mMessageTime", messageTime);
        intent.putExtra("mMessageType", messageType);
        intent.putExtra("mInviteStatus", inviteStatus);
        return intent;
    }

    /**
     * 默认参数
     *
     * @param gender         -1不限1男2女
     * @param activeTime     1时间不限2今日活跃3昨日活跃4近7天活跃
     * @param flag           0不限 2不合适 3已约面 4已确认 5已拒绝
     * @param workYearStr    工作年限选中项
     * @param filterTypeList 过滤项item
     */
    public static Intent newIntent(Context context, int type, int gender, int minAge, int maxAge, int minSlary, int maxSlary,
                                   int activeTime, int flag, String workYearStr, String filterTypeList) {
        Intent intent = new Intent(context, XMB_ScreenActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mMinAge", minAge);
        intent.putExtra("mMaxAge", maxAge);
        intent.putExtra("mGender", gender);
        intent.putExtra("mMinSlary", minSlary);
        intent.putExtra("mMaxSlary", maxSlary);
        intent.putExtra("mActiveTime", activeTime);
        intent.putExtra("mWorkYearStr", workYearStr);
        intent.putExtra("mFilterTypeList", filterTypeList);
        intent.putExtra("mFlag", flag);
        return intent;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.monthlyTv.setOnClickListener(v -> {
            // Splits the shown label at its first dash so the dialog opens on the current range.
            // For example, "3000-5000" gives left "3000" and right "5000". A label without a dash,
            // such as "不限", goes on the left with an empty right.
            String s = mBinding.monthlyTv.getText().toString();
            String leftValue = s;
            String rightValue = "";
            if (s.contains("-")) {
                leftValue = s.substring(0, s.indexOf("-"));
                rightValue = s.substring(leftValue.length() + 1, s.length());
            }
            MonthlyDialog monthlyDialog = new MonthlyDialog(this);
            monthlyDialog.setData(leftValue, rightValue);
            monthlyDialog.show();
            monthlyDialog.setCallBack((arg1, arg2) -> {
                // An empty upper value means a single named option, so only arg1 is shown.
                mBinding.monthlyTv.setText(TextUtils.isEmpty(arg2) ? arg1 : arg1 + "-" + arg2);
                int pos;
                // Maps the named options to a case. Any other text is treated as a numeric range.
                switch (arg1) {
                    case "不限":
                        pos = 0;
                        break;
                    case "面议":
                        pos = 1;
                        break;
                    case "1500以下":
                        pos = 2;
                        break;
                    case "50000以上":
                        pos = 3;
                        break;
                    default:
                        pos = -1;
                        break;
                }
                switch (pos) {
                    default:
                        // 数值区间
                        mMinSlary = Integer.parseInt(arg1);
                        mMaxSlary = Integer.parseInt(arg2);
                        break;
                    case 0:
                        mMinSlary = -1;
                        mMaxSlary = -1;
                        break;
                    case 1:
                        mMinSlary = 0;
                        mMaxSlary = 0;
                        break;
                    case 2:
                        mMinSlary = 0;
                        mMaxSlary = 1500;
                        break;
                    case 3:
                        mMinSlary = 50000;
                        mMaxSlary = 0;
                        break;
                }

            });
        });
        mBinding.SeekBarPressure.setOnSeekBarChangeListener((seekBarPressure, minValue, maxValue) -> {
            // The slider reports on every draw: its full 16–60 range is "no limit" (-1/-1).
            boolean all = minValue == 16 && maxValue == 60;
            mMinAge = all ? -1 : minValue;
            mMaxAge = all ? -1 : maxValue;
        });
        mBinding.callTv.setOnClickListener(v -> {
            // Progress 0 to 100 spans the slider's 16 to 60 years, so this resets to the full,
            // unlimited range.
            mBinding.SeekBarPressure.setProgressLow(0);
            mBinding.SeekBarPressure.setProgressHigh(100);
            mAdapter.setPosition(-1);
            mAdapter2.setPosition(-1);
            mAdapter3.setPosition(-1);
            // Only one of mAdapter5 and mAdapter6 exists for a given type, hence the null checks.
            if (mAdapter5 != null) {
                mAdapter5.clear();
            }
            if (mAdapter6 != null) {
                mAdapter6.setPosition(-1);
            }
            mAdapter4.clear();
            // Reset uses 0 for gender, which the restore switch leaves with no grid position
            // selected.
            mGender = 0;
            mMinSlary = -1;
            mMaxSlary = -1;
            mMinAge = -1;
            mMaxAge = -1;
            mFilterTypeList = "";
            mWorkYearStr = "";
            mMessageTime = -1;
            mMessageType = -1;
            mInviteStatus = -1;
            mFlag = -1;
            // 0 means no active-time choice, and the restore code maps it to no selection.
            mActiveTime = 0;
            mBinding.monthlyTv.setText("不限");

        });
        mBinding.saveTv.setOnClickListener(v -> {
            // The multi-select and work-year grids track their own selection, so their strings are
            // read here at save time rather than in click listeners.
            if (mAdapter5 != null) {
                mFilterTypeList = mAdapter5.getFilterTypeList();
            }
            mWorkYearStr = mAdapter4.getWorkYearStr();
            Intent intent = new Intent();
            intent.putExtra("mGender", mGender);
            intent.putExtra("mMinSlary", mMinSlary);
            intent.putExtra("mMaxSlary", mMaxSlary);
            intent.putExtra("mMinAge", mMinAge);
            intent.putExtra("mMaxAge", mMaxAge);
            intent.putExtra("mActiveTime", mActiveTime);
            intent.putExtra("mFilterTypeList", mFilterTypeList);
            intent.putExtra("mWorkYearStr", mWorkYearStr);
            intent.putExtra("mFlag", mFlag);
            intent.putExtra("mMessageTime", mMessageTime);
            intent.putExtra("mMessageType", mMessageType);
            intent.putExtra("mInviteStatus", mInviteStatus);
            // Result code 1 is Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller must test
            // for 1.
            setResult(1, intent);
            finish();
        });
    }

    /**
     * Builds every option grid for the current mType, then overwrites the default fields from the
     * launch intent and moves each grid's highlight to match.
     */
    private void initRecyclerView() {
        List<String> strings = new ArrayList<>();
        mBinding.sexRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new XMB_PostJobNextAdapter();

        if (mType != 4) {
            strings.add("不限");
            strings.add("男");
            strings.add("女");
        } else {
            strings.add("不限");
            strings.add("今天");
            strings.add("最近3天");
            strings.add("最近7天");
            strings.add("最近30天");
            strings.add("超过30天");
            // The extra is used directly as a position; -1, the same value the reset uses, leaves
            // nothing highlighted.
            mMessageTime = getIntent().getIntExtra("mMessageTime",-1);
            mAdapter.setPosition(mMessageTime);
        }

        mBinding.sexRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(strings);
        mAdapter.setOnItemClickListener((parent, view, position) -> {

            // For gender, position 0 ("不限") becomes -1 and positions 1 and 2 become the code 1 or
            // 2. Tapping the highlighted item again clears the highlight and sets 0. Message time
            // has no toggle and just stores the position.
            if (mType != 4) {
                if (position == 0) {
                    mGender = -1;
                } else {
                    mGender = position;
                }
                if (mAdapter.getPosition() == position) {
                    mAdapter.setPosition(-1);
                    mGender = 0;
                } else {
                    mAdapter.setPosition(position);
                }
            } else {
                mMessageTime = position;
                mAdapter.setPosition(position);
            }

        });
        List<String> strings2 = new ArrayList<>();
        mBinding.dynamicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter2 = new XMB_PostJobNextAdapter();
        mBinding.dynamicRecyclerView.setAdapter(mAdapter2);
        if (mType != 4) {
            strings2.add("时间不限");
            strings2.add("今日活跃");
            strings2.add("昨日活跃");
            strings2.add("近7天活跃");
        } else {
            strings2.add("不限");
            strings2.add("我发起的");
            strings2.add("人才发起的");
            mMessageType = getIntent().getIntExtra("mMessageType",-1);
            mAdapter2.setPosition(mMessageType);
        }

        mAdapter2.setNewData(strings2);
        mAdapter2.setOnItemClickListener((parent, view, position) -> {
            mAdapter2.setPosition(position);
            if (mType == 4) {
                mMessageType = position;
            } else {
                // Stores the position shifted by one, so "时间不限" gives 1 and "近7天活跃" gives 4.
                mActiveTime = position + 1;
            }


        });


        List<String> strings3 = new ArrayList<>();
        strings3.add("不限");
        // Type 3 gets a shorter invitation list, and its whole type section is hidden.
        if (mType != 3) {
            strings3.add("已约面");
            strings3.add("已确认");
            strings3.add("已拒绝");
            strings3.add("不合适");
        } else {
            strings3.add("已邀约");
            strings3.add("已应聘");
            mBinding.typeTv.setVisibility(View.GONE);
            mBinding.typeRecyclerView.setVisibility(View.GONE);
        }
        mBinding.typeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter3 = new XMB_PostJobNextAdapter();
        mBinding.typeRecyclerView.setAdapter(mAdapter3);

        mAdapter3.setNewData(strings3);
        mAdapter3.setOnItemClickListener((parent, view, position) -> {
            // Maps the grid order to status codes: 不限 gives 0, 已约面 gives 3, 已确认 gives 4, 已拒绝 gives
            // 5 and 不合适 gives 2. Type 3 stores the position itself.
            if (mType != 3) {
                switch (position) {
                    default:
                        break;
                    case 0:
                        mFlag = 0;
                        break;
                    case 1:
                        mFlag = 3;
                        break;
                    case 2:
                        mFlag = 4;
                        break;
                    case 3:
                        mFlag = 5;
                        break;
                    case 4:
                        mFlag = 2;
                        break;
                }
            } else {
                mFlag = position;
            }
            mAdapter3.setPosition(position);

        });
        List<ScreenSeleclterBean> strings4 = new ArrayList<>();
        strings4.add(new ScreenSeleclterBean("不限"));
        strings4.add(new ScreenSeleclterBean("无经验"));
        strings4.add(new ScreenSeleclterBean("1~3年"));
        strings4.add(new ScreenSeleclterBean("3~5年"));
        strings4.add(new ScreenSeleclterBean("5~10年"));
        strings4.add(new ScreenSeleclterBean("10年以上"));
        mBinding.gongzuoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        //是否是多选
        mAdapter4 = new XMB_ScreenSeleclterAdapter(false);
        mBinding.gongzuoRecyclerView.setAdapter(mAdapter4);

        mAdapter4.setNewData(strings4);
        List<ScreenSeleclterBean> strings5 = new ArrayList<>();


        // Non-record types get the multi-select filter list. Type 4 uses the same RecyclerView for
        // a single-select invite-status list.
        if (mType != 4) {

            strings5.add(new ScreenSeleclterBean("已沟通过"));
            strings5.add(new ScreenSeleclterBean("已下载过"));
            strings5.add(new ScreenSeleclterBean("已报名过"));
            mBinding.filtrationRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            mAdapter5 = new XMB_ScreenSeleclterAdapter(true);
            mBinding.filtrationRecyclerView.setAdapter(mAdapter5);
            mAdapter5.setNewData(strings5);
        }else{
            List<String> strings6 = new ArrayList<>();
            strings6.add("不限");
            strings6.add("已投递");
            strings6.add("已约面");
            strings6.add("已确认");
            strings6.add("已拒绝");
            strings6.add("不合适");
            mBinding.filtrationRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            mAdapter6 = new XMB_PostJobNextAdapter();
            // Like message time, the stored value is a grid position.
            mInviteStatus = getIntent().getIntExtra("mInviteStatus",-1);
            mAdapter6.setPosition(mInviteStatus);
            mBinding.filtrationRecyclerView.setAdapter(mAdapter6);
            mAdapter6.setNewData(strings6);
            mAdapter6.setOnItemClickListener((parent, view, position) -> {
                mAdapter6.setPosition(position);
                mInviteStatus = position;


            });
        }

        Intent intent = getIntent();
        // The fallback is the current field value, so absent extras keep -1.
        mMinAge = intent.getIntExtra("mMinAge", mMinAge);
        mMaxAge = intent.getIntExtra("mMaxAge", mMaxAge);
        // Converts 16 to 60 years into progress 0 to 100 with integer division. For example, 38
        // gives 22*100/44 = 50, and 20 gives 400/44 = 9.
        mBinding.SeekBarPressure.setProgressLow(mMinAge == -1 ? 0 : (mMinAge - 16) * 100 / 44);
        mBinding.SeekBarPressure.setProgressHigh(mMaxAge == -1 ? 100 : (mMaxAge - 16) * 100 / 44);
        mGender = intent.getIntExtra("mGender", mGender);
        // Gender -1 highlights "不限", and 1 or 2 highlight the same position. A 0 from a reset or
        // deselect leaves no highlight.
        if (mType != 4) {
            switch (mGender) {
                default:
                    break;
                case -1:
                    mAdapter.setPosition(0);
                    break;
                case 1:
                    mAdapter.setPosition(1);
                    break;
                case 2:
                    mAdapter.setPosition(2);
                    break;
            }
        }

        mMinSlary = intent.getIntExtra("mMinSlary", mMinSlary);
        mMaxSlary = intent.getIntExtra("mMaxSlary", mMaxSlary);
        // Rebuilds the label using the same pairs the dialog callback sets; any other pair shows
        // as "min-max", for example "3000-5000".
        if (mMinSlary == -1 && mMaxSlary == -1) {
            mBinding.monthlyTv.setText("不限");
        } else if (mMinSlary == 0 && mMaxSlary == 0) {
            mBinding.monthlyTv.setText("面议");
        } else if (mMinSlary == 0 && mMaxSlary == 1500) {
            mBinding.monthlyTv.setText("1500以下");
        } else if (mMinSlary == 50000 && mMaxSlary == 0) {
            mBinding.monthlyTv.setText("50000以上");
        } else {
            mBinding.monthlyTv.setText(mMinSlary + "-" + mMaxSlary);
        }
        mActiveTime = intent.getIntExtra("mActiveTime", mActiveTime);
        // Reverses the plus-one shift: 0 clears the highlight, and 4 highlights position 3,
        // "近7天活跃".
        if (mType != 4) {
            if (mActiveTime == 0) {
                mAdapter2.setPosition(-1);
            } else {
                mAdapter2.setPosition(mActiveTime - 1);
            }
        }

        mFlag = intent.getIntExtra("mFlag", mFlag);
        int position;
        // Reverses the click mapping. For example, flag 5 gives position 3 ("已拒绝"), and -1 or an
        // unknown code gives -1. For type 3 the flag already is the position.
        if (mType != 3) {
            switch (mFlag) {
                default:
                    position = -1;
                    break;
                case 0:
                    position = 0;
                    break;
                case 3:
                    position = 1;
                    break;
                case 4:
                    position = 2;
                    break;
                case 5:
                    position = 3;
                    break;
                case 2:
                    position = 4;
                    break;
            }
        } else {
            position = mFlag;
        }

        mAdapter3.setPosition(position);
        mFilterTypeList = intent.getStringExtra("mFilterTypeList");
        // Each number marks filter item n-2 as selected. For example, "2,4" marks 已沟通过 and 已报名过. A
        // non-numeric entry makes parseInt throw.
        if (!TextUtils.isEmpty(mFilterTypeList)) {
            List<String> list = Arrays.asList(mFilterTypeList.split(","));
            for (int i = 0; i < list.size(); i++) {
                strings5.get(Integer.parseInt(list.get(i)) - 2).isSelect = true;
            }
            mAdapter3.setNewData(strings3);
        }
        mWorkYearStr = intent.getStringExtra("mWorkYearStr");
        // Each number marks work-year item n+1. For example, "0" marks 无经验 and "1" marks 1~3年. The
        // list is then set again so the grid redraws the marks.
        if (!TextUtils.isEmpty(mWorkYearStr)) {
            List<String> list = Arrays.asList(mWorkYearStr.split(","));
            for (int i = 0; i < list.size(); i++) {
                strings4.get(Integer.parseInt(list.get(i)) +1).isSelect = true;
            }
            mAdapter4.setNewData(strings4);
        }
    }

    @Override
    public TitleBar titleView() {
        return null;
    }
}
