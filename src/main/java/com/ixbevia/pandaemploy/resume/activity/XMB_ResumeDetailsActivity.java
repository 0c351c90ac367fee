/*
 * Shows one candidate's resume details and lets the user act on it. The row bean and an integer
 * type arrive through the intent built by newIntent. initView reads them, asks the view model for
 * the full details, fills the header and buttons from the result, and loads the list returned by
 * getApplyList into the recycler. initData separately fetches positions for the invite dialog. The
 * call, chat, invite and mark buttons ignore taps until mDetailsBean is set by the details
 * callback. The mark and undo actions flip comPosResumeStatus between 3 and 0 only after the
 * server accepts, redrawing the same button set each time.
 */
package com.ixbevia.pandaemploy.resume.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbResumeDetailsBinding;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.main.EventBusBean;
import com.ixbevia.pandaemploy.resume.adapter.XMB_ResumeDetailsAdapter;
import com.ixbevia.pandaemploy.resume.bean.XMB_ResumeDetailsBean;
import com.ixbevia.pandaemploy.resume.bean.XMB_ResumeDetailsListBean;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewMode;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewModeFactory;
import com.ixbevia.pandaemploy.resume.view.BlacklistPopupWindow;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_ResumeTypeBean;
import com.ixbevia.pandaemploy.talents.view.AllPositionsDialog;
import com.ixbevia.pandaemploy.utils.CallUpUitls;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.ixbevia.pandaemploy.utils.GreetsbUitls;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XMB_ResumeDetailsActivity extends BaseMvvmActivity<ActivityXmbResumeDetailsBinding, XMB_ResumeViewMode> {
    /**
     * Full detail record from getInfo. It stays null until that call succeeds, so the click
     * handlers check it first. Its comPosResumeStatus and hasDown are updated locally after later
     * successful actions.
     */
    XMB_ResumeDetailsBean mDetailsBean;
    /**
     * Row bean passed in by newIntent. It supplies the ids for the list request, the invite and
     * blacklist navigation and the greeting. It is read at the start of initView, before anything
     * uses it.
     */
    private XMB_ResumeTypeBean.RowsBean mBean;
    /**
     * Integer from the intent, 0 when absent. It picks the verb in the header line (3, 2 or any
     * other value) and is passed on to sayHello.
     */
    private int mType;
    /**
     * Positions from posNameList, handed to the invite dialog when the row bean has no posId. It
     * is assigned only when that request succeeds.
     */
    private List<AllPositionsBean.RowsBean> mRows;

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_resume_details;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<XMB_ResumeViewMode> onBindViewModel() {
        return XMB_ResumeViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_ResumeViewModeFactory.getInstance(this.getApplication());
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    /**
     * The bean goes in as a Serializable extra because initView reads it back with
     * getSerializableExtra. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
     */
    public static Intent newIntent(Context context, XMB_ResumeTypeBean.RowsBean bean, int type) {
        Intent intent = new Intent(context, XMB_ResumeDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void initView() {
        CommonUtils.setTextViewBold(mBinding.nameTv);
        CommonUtils.setTextViewBold(mBinding.qiuzhiTv);
        CommonUtils.setTextViewBold(mBinding.jiluTv);
        mBinding.titlebar.leftExit(this);
        showLoading();
        // Both extras must be read before getInfo and iniRecyclerView run, since each passes mBean
        // or its fields to the view model.
        mBean = (XMB_ResumeTypeBean.RowsBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", 0);
        mViewModel.getInfo(mBean, new Callback<XMB_ResumeDetailsBean>() {
            @Override
            public void onSuccess(XMB_ResumeDetailsBean bean) {
                dismissLoading();
                // For a resume whose resumeReadFlag is 0, posts an EventBusBean with code 1026 to
                // EventBus subscribers once the details load.
                if (mBean.resumeReadFlag == 0) {
                    EventBus.getDefault().post(new EventBusBean(1026));
                }
                mDetailsBean = bean;
                // Gender 1 gets the ic_nam background; any other value, including 0, gets the
                // woman one.
                if (mDetailsBean.resumeInfo.gender == 1) {
                    mBinding.ageTypeTv.setBackground(getResources().getDrawable(R.mipmap.ic_nam));
                } else {
                    mBinding.ageTypeTv.setBackground(getResources().getDrawable(R.mipmap.woman));
                }
                mBinding.nameTv.setText(mDetailsBean.resumeInfo.realName);
                mBinding.ageTv.setText(mDetailsBean.resumeInfo.age + "\u5c81");
                String status;
                // Chooses the verb passed into the header string. Type 3 and type 2 each have
                // their own text, and every other type, including the default 0, uses the third.
                switch (mType) {
                    case 3:
                        status = "\u6d4f\u89c8\u4e86";
                        break;
                    case 2:
                        status = "\u6c9f\u901a\u804c\u4f4d";
                        break;
                    default:
                        status = "\u62a5\u540d\u4e86";
                        break;

                }
                // creatTime is taken as epoch milliseconds and shown as year-month-day plus
                // 24-hour time, in the device's default time zone. The verb, position name and
                // time fill the jianlikuadapter resource, which is then parsed as HTML.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String times = sdf.format(new Date(mDetailsBean.topInfo.creatTime));
                mBinding.baomingTv.setText(Html.fromHtml(getResources().getString(R.string.jianlikuadapter, status, mDetailsBean.topInfo.posName, times)));
                mBinding.jobTypeTv.setText(mDetailsBean.resumeInfo.jobStatus);
                mBinding.jobTv.setText(mDetailsBean.resumeInfo.jobCodeStr);
                // Each separator matching the first argument becomes " | ", so two locations X and
                // Y joined by it show as "X | Y".
                mBinding.addressTv.setText(mDetailsBean.resumeInfo.jobLocationStr.replace("\uff0c", " | "));
                mBinding.payTv.setText(mDetailsBean.resumeInfo.salaryDesc);
                // Glide loads the avatar centre-cropped and shows ic_in_figure until the image
                // arrives.
                Glide.with(mActivity)
                        .load(mDetailsBean.resumeInfo.avatar)
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure))
                        .into(mBinding.image);
                // status 3 means the resume is marked as unsuitable
                if (bean.comPosResumeStatus == 3) {
                    // Only the call button stays visible here, relabelled as the undo action. The
                    // other branch leaves callTv's label as the layout set it.
                    mBinding.callTv.setText("\u64a4\u9500\u4e0d\u5408\u9002");
                    mBinding.heshiTv.setVisibility(View.GONE);
                    mBinding.inviteTv.setVisibility(View.GONE);
                    mBinding.onlineTv.setVisibility(View.GONE);

                } else {
                    mBinding.heshiTv.setText("\u4e0d\u9002\u5408");
                    mBinding.heshiTv.setVisibility(View.VISIBLE);
                    mBinding.inviteTv.setVisibility(View.VISIBLE);
                    mBinding.onlineTv.setVisibility(View.VISIBLE);
                }
                // A hasChat of 1 or more gets the continue-chat label; 0 or less gets the greeting
                // label, which dazhaohu replaces after a successful greeting.
                if (mDetailsBean.hasChat >= 1) {
                    mBinding.onlineTv.setText("\u7ee7\u7eed\u804a");
                } else {
                    mBinding.onlineTv.setText("\u6253\u62db\u547c");
                }
                // workYears is a code string: empty and "0" through "4" each map to a label. Any
                // other value leaves salaryTv with whatever text it already has.
                switch (mDetailsBean.resumeInfo.workYears) {
                    case "":
                        mBinding.salaryTv.setText("\u4e0d\u9650");
                        break;
                    case "0":
                        mBinding.salaryTv.setText("\u65e0\u7ecf\u9a8c");
                        break;
                    case "1":
                        mBinding.salaryTv.setText("1-3\u5e74\u7ecf\u9a8c");
                        break;
                    case "2":
                        mBinding.salaryTv.setText("3-5\u5e74\u7ecf\u9a8c");
                        break;
                    case "3":
                        mBinding.salaryTv.setText("5-10\u5e74\u7ecf\u9a8c");
                        break;
                    case "4":
                        mBinding.salaryTv.setText("10\u5e74\u4ee5\u4e0a\u7ecf\u9a8c");
                        break;
                }
                // Education codes 1 to 6 set a label. Any other code, such as 0, hides
                // workingAgeTv instead of showing it blank.
                switch (mDetailsBean.resumeInfo.education) {
                    case 1:
                        mBinding.workingAgeTv.setText("\u521d\u4e2d\u53ca\u4ee5\u4e0b");
                        break;
                    case 2:
                        mBinding.workingAgeTv.setText("\u9ad8\u4e2d");
                        break;
                    case 3:
                        mBinding.workingAgeTv.setText("\u4e2d\u4e13");
                        break;
                    case 4:
                        mBinding.workingAgeTv.setText("\u5927\u4e13");
                        break;
                    case 5:
                        mBinding.workingAgeTv.setText("\u672c\u79d1");
                        break;
                    case 6:
                        mBinding.workingAgeTv.setText("\u7855\u58eb");
                        break;
                    default:
                        mBinding.workingAgeTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // On failure the message is shown and mDetailsBean stays null, so the guarded
                // action buttons keep doing nothing.
                dismissLoading();
                showOneToast(message);
            }
        });
        // Called after getInfo is issued; it needs only mBean, not the detail result.
        iniRecyclerView();
    }

    private void iniRecyclerView() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so this list does not take part in nested scroll dispatch
        // with its parent.
        mBinding.recycler.setNestedScrollingEnabled(false);
        XMB_ResumeDetailsAdapter adapter = new XMB_ResumeDetailsAdapter();
        mBinding.recycler.setAdapter(adapter);
        EmptyRecyclerView.bind(mBinding.recycler, mBinding.emptyView);
        // The adapter starts empty and is filled only when the list for this candidate's perUserId
        // returns. A failure shows the message and leaves it empty.
        mViewModel.getApplyList(mBean.perUserId, new Callback<XMB_ResumeDetailsListBean>() {
            @Override
            public void onSuccess(XMB_ResumeDetailsListBean bean) {
                List<XMB_ResumeDetailsListBean.RowsBean> rows = bean.rows;
                adapter.setNewData(rows);
            }

            @Override
            public void onFailed(int code, String message) {
                showOneToast(message);
            }
        });
    }

    @Override
    public void initData() {
        // Loads positions with argument 0 before any tap on invite. The result is only stored for
        // the dialog.
        mViewModel.posNameList(0, new Callback<AllPositionsBean>() {
            @Override
            public void onSuccess(AllPositionsBean bean) {
                mRows = bean.rows;
            }

            @Override
            public void onFailed(int code, String message) {
                showOneToast(message);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // The call button has two roles. While the status is 3 it sends the undo request;
        // otherwise it starts a phone call through CallUpUitls.
        mBinding.callTv.setOnClickListener(view -> {
            if (mDetailsBean == null) {
                return;
            }
            if (mDetailsBean.comPosResumeStatus == 3) {
                showLoading();
                // Inside this branch the status is always 3, so the ternary always sends 2. On
                // success the local status becomes 0, restoring the three other buttons and the
                // call label.
                mViewModel.setResumeStatus(mDetailsBean.resumeInfo.resumeId, mDetailsBean.resumeInfo.perUserId, mDetailsBean.topInfo.posId, mDetailsBean.comPosResumeStatus == 3 ? 2 : 1, new Callback() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissLoading();
                        // The local status is flipped only after the server accepts: 3 becomes 0,
                        // and any other value becomes 3.
                        mDetailsBean.comPosResumeStatus = mDetailsBean.comPosResumeStatus == 3 ? 0 : 3;
                        mBinding.heshiTv.setText(mDetailsBean.comPosResumeStatus == 3 ? "\u64a4\u9500\u4e0d\u5408\u9002" : "\u4e0d\u5408\u9002");
                        if (mDetailsBean.comPosResumeStatus == 3) {
                            mBinding.callTv.setText("\u64a4\u9500\u4e0d\u5408\u9002");
                            mBinding.heshiTv.setVisibility(View.GONE);
                            mBinding.inviteTv.setVisibility(View.GONE);
                            mBinding.onlineTv.setVisibility(View.GONE);

                        } else {
                            mBinding.heshiTv.setText("\u4e0d\u9002\u5408");
                            mBinding.callTv.setText("\u6253\u7535\u8bdd");
                            mBinding.heshiTv.setVisibility(View.VISIBLE);
                            mBinding.inviteTv.setVisibility(View.VISIBLE);
                            mBinding.onlineTv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        showOneToast(message);
                        dismissLoading();
                    }
                });
            } else {
                // hasDown makes the call pass 1 once the contact has been obtained before. The
                // callback sets it and keeps the downloaded number, so later calls from this
                // screen pass 1 and dial it.
                CallUpUitls.getInstance().call(this, mDetailsBean.hasDown ? 1 : 0, mDetailsBean.resumeInfo.resumeId, mBean.posId, mDetailsBean.resumeInfo.mobile).
                        setCallBack((data, allNums) -> {
                            mDetailsBean.hasDown = true;
                            mDetailsBean.resumeInfo.mobile = allNums;
                        });
            }
        });
        // Chatting is blocked with a toast while the status is 3. Otherwise it greets using the
        // row bean, not the detail record.
        mBinding.onlineTv.setOnClickListener(view -> {
            if (mDetailsBean == null) {
                return;
            }
            if (mDetailsBean.comPosResumeStatus == 3) {
                showOneToast("\u4e0d\u5408\u9002\uff0c \u8bf7\u64a4\u9500\u4e0d\u5408\u9002\u518d\u64cd\u4f5c");
                return;
            }
            dazhaohu(mBean);

        });
        // A popup callback of type 1 opens the blacklist screen for this candidate. Any other type
        // adds them to the blacklist and closes this screen on success; a failure is ignored.
        mBinding.titlebar.setRightOnClickListener(view -> {
            BlacklistPopupWindow window = new BlacklistPopupWindow(this);
            window.setCallBack(type -> {
                if (type == 1) {
                    startActivity(XMB_BlacklistActivity.newIntent(this, mBean.perUserId));
                    return;
                }
                mViewModel.blacklistAdd(mBean.perUserId, new Callback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
            });
            // The popup is anchored under the title bar's right view with END gravity.
            window.showAsDropDown(view, 0, 0, Gravity.END);
        });
        mBinding.inviteTv.setOnClickListener(view -> {
            if (mDetailsBean == null) {
                return;
            }
            if (mDetailsBean.comPosResumeStatus == 3) {
                showOneToast("\u4e0d\u5408\u9002\uff0c \u8bf7\u64a4\u9500\u4e0d\u5408\u9002\u518d\u64cd\u4f5c");
                return;
            }
            // without a position on the resume, let the user pick one first
            if (TextUtils.isEmpty(mBean.posId)) {
                AllPositionsDialog dialog = new AllPositionsDialog(mActivity);
                dialog.setData(mRows);
                dialog.show();
                // The chosen position's id and name stand in for the empty ones on mBean. The
                // final argument 1 matches the direct path below.
                dialog.setCallBack(bean -> startActivity(XMB_ResumeInviteActivity.newIntent(mActivity, mBean.perUserId, mBean.resumeId, bean.posId, bean.posName, 1)));
            } else {
                startActivity(XMB_ResumeInviteActivity.newIntent(mActivity, mBean.perUserId, mBean.resumeId, mBean.posId, mBean.posName, 1));
            }
        });
        // Marks or unmarks the resume: status 3 sends 2, and any other status sends 1. For
        // example, status 0 sends 1 and on success becomes 3, which hides the chat, invite and
        // mark buttons and turns callTv into the undo button.
        mBinding.heshiTv.setOnClickListener(view -> {
            if (mDetailsBean == null) {
                return;
            }
            showLoading();
            mViewModel.setResumeStatus(mDetailsBean.resumeInfo.resumeId, mDetailsBean.resumeInfo.perUserId, mDetailsBean.topInfo.posId, mDetailsBean.comPosResumeStatus == 3 ? 2 : 1, new Callback() {
                @Override
                public void onSuccess(Object data) {
                    dismissLoading();
                    mDetailsBean.comPosResumeStatus = mDetailsBean.comPosResumeStatus == 3 ? 0 : 3;
                    mBinding.heshiTv.setText(mDetailsBean.comPosResumeStatus == 3 ? "\u64a4\u9500\u4e0d\u5408\u9002" : "\u4e0d\u5408\u9002");
                    if (mDetailsBean.comPosResumeStatus == 3) {
                        mBinding.callTv.setText("\u64a4\u9500\u4e0d\u5408\u9002");
                        mBinding.heshiTv.setVisibility(View.GONE);
                        mBinding.inviteTv.setVisibility(View.GONE);
                        mBinding.onlineTv.setVisibility(View.GONE);

                    } else {
                        mBinding.heshiTv.setText("\u4e0d\u9002\u5408");
                        mBinding.callTv.setText("\u6253\u7535\u8bdd");
                        mBinding.heshiTv.setVisibility(View.VISIBLE);
                        mBinding.inviteTv.setVisibility(View.VISIBLE);
                        mBinding.onlineTv.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailed(int code, String message) {
                    showOneToast(message);
                    dismissLoading();
                }
            });
        });
    }

    /**
     * Greets the candidate, then closes this screen once the chat opens; a failure keeps it open.
     */
    private void dazhaohu(XMB_ResumeTypeBean.RowsBean bean) {
        // sayHello receives the row bean and mType. On success the chat button is relabelled and
        // this activity finishes.
        GreetsbUitls.getInstance().sayHello(this, bean, mType)
                .setCallBack(new GreetsbUitls.CallBack() {
                    @Override
                    public void callBack(XMB_ResumeTypeBean.RowsBean data, ChatBean chatBean) {
                        mBinding.onlineTv.setText("\u7ee7\u7eed\u804a");
                        finish();
                    }

                    @Override
                    public void onFailed() {
                        // The inherited mDialog is shown only when getNetWorkStart returns true
                        // for this activity. The isShowing check avoids a second show call on a
                        // dialog that is already visible.
                        if (getNetWorkStart(mActivity)) {
                            if (!mDialog.isShowing()) {
                                mDialog.show();
                            }
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {
    }
}
