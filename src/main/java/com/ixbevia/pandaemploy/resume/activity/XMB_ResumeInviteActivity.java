/*
 * Lets an employer send an interview invitation for a resume, collecting the position, time,
 * address, note, contact name and phone, and posting them through the view model's interview call.
 * Launch data (user id, resume id, position id and name, and type) arrives as extras set by
 * newIntent. The position id feeds getComPosDetail, which prefills the address, contact and phone;
 * that call runs again whenever another post is picked. Address and note are edited in separate
 * activities that report back through onActivityResult with request codes 1 and 2. After a
 * successful invite, type 1 opens a chat that carries an invite card, and any other type returns
 * the card to the caller.
 */
package com.ixbevia.pandaemploy.resume.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;
import com.ixbevia.pandaemploy.databinding.ActivtyXmbResumeInviteBinding;
import com.ixbevia.pandaemploy.login.activity.XMB_CompanyAddressActivity;
import com.ixbevia.pandaemploy.login.bean.AddressBean;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.main.Bean.MianshiyaoqingBean;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.mine.bean.InviteIdBean;
import com.ixbevia.pandaemploy.resume.bean.ComInfoListBean;
import com.ixbevia.pandaemploy.resume.bean.CorporatePostsBean;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewMode;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewModeFactory;
import com.ixbevia.pandaemploy.resume.view.CorporatePostsDialog;
import com.ixbevia.pandaemploy.resume.view.InterviewTimeDialog;
import com.ixbevia.pandaemploy.talents.bean.ChatCreateBean;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.permissions.OnPermissionCallback;
import com.zt.basemodule.view.permissions.Permission;
import com.zt.basemodule.view.permissions.XXPermissions;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.List;

//简历中心 面试邀请页面
public class XMB_ResumeInviteActivity extends BaseMvvmActivity<ActivtyXmbResumeInviteBinding, XMB_ResumeViewMode> {

    /**
     * Companies loaded for the current mPosId by the company row; the dialog's chosen position
     * indexes into this list.
     */
    private ArrayList<ComInfoListBean> mInfoListBeans;
    /**
     * Company picked in the company dialog; only its name is shown in qiyeTv.
     */
    private ComInfoListBean mListBean;
    /**
     * Holds the note text returned by the note page under the "CompanyName" extra, not a company
     * name.
     */
    private String mCompanyName;
    /**
     * Interview location sent with the invite. It is first built from the post details in
     * getComPosDetail and is replaced when the address picker returns. Its longitude and latitude
     * are copied into the invite card.
     */
    AddressBean mAddress;
    /**
     * The nowTime value from the time dialog; this, not the displayed text, is sent as the
     * interview time and used as bookPeriod.
     */
    String mTime;
    /**
     * Week label last chosen in the time dialog, kept so the displayed text can be split back into
     * its before and after parts.
     */
    private String mWeek;
    private CorporatePostsBean mCorporatePostsBean;
    String mPosId;
    String mPosName;
    /**
     * Details of the current post, set by getComPosDetail; posNumber and salaryStr fall back to
     * empty strings while it is null.
     */
    private XMB_CareerTypeDetailBean.PosInfoBean mPosInfo;

    @Override
    public Class<XMB_ResumeViewMode> onBindViewModel() {
        return XMB_ResumeViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_ResumeViewModeFactory.getInstance(getApplication());
    }

    /**
     * Builds the launch intent; every argument travels as an extra that initListener and the save
     * handler read back by the same key names.
     */
    public static Intent newIntent(Context context, String perUserId, String resumeId, String posId, String posName, int type) {
        Intent intent = new Intent(context, XMB_ResumeInviteActivity.class);
        intent.putExtra("perUserId", perUserId);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("posId", posId);
        intent.putExtra("posName", posName);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1 && requestCode == 1) {
            mAddress = (AddressBean) data.getSerializableExtra("address");
            // The displayed address is the plain concatenation of province, city, area and detail,
            // with no separators.
            mBinding.addressTv.setText(mAddress.province + mAddress.city + mAddress.area + mAddress.address);
        }
        if (resultCode == 1 && requestCode == 2) {
            mCompanyName = data.getStringExtra("CompanyName");
            mBinding.beizhuTv.setText(mCompanyName);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.addressFl.setOnClickListener(view -> {
            // The address picker opens only after the location group is granted; a denial silently
            // does nothing.
            checkPermissions(Permission.Group.LOCATION, () -> startActivityForResult(XMB_CompanyAddressActivity.newIntent(this, mAddress), 1));
        });
        mBinding.zhiweiFl.setOnClickListener(view -> {
            showLoading();
            mViewModel.getListPosition(new Callback<CorporatePostsBean>() {
                @Override
                public void onSuccess(CorporatePostsBean bean) {
                    dismissLoading();
                    List<CorporatePostsBean.RowsBean> rows = bean.rows;
                    // An empty post list stops here with a toast, so the dialog never opens with
                    // nothing to choose.
                    if (rows.size() == 0) {
                        showOneToast("沒有企业职位");
                        return;
                    }
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < rows.size(); i++) {
                        arrayList.add(rows.get(i).posName);
                    }
                    String trim = mBinding.zhiweiTv.getText().toString();
                    CorporatePostsDialog dialog = new CorporatePostsDialog(XMB_ResumeInviteActivity.this);
                    dialog.setData(trim, "企业职位", arrayList);
                    dialog.show();
                    // The dialog position matches the rows index because names were added in rows
                    // order; choosing a post replaces mPosId and mPosName and reloads the details,
                    // which overwrites the address, contact and phone.
                    dialog.setCallBack((text, position) -> {
                        mBinding.zhiweiTv.setText(text);

                        CorporatePostsBean.RowsBean rowsBean = rows.get(position);
                        mPosId = rowsBean.id + "";
                        mPosName = rowsBean.posName + "";
                        getComPosDetail();
                    });
                }

                @Override
                public void onFailed(int code, String msg) {
                    dismissLoading();
                    showOneToast(msg);
                }
            });
        });
        mBinding.timeFl.setOnClickListener(view -> {
            String time = mBinding.timeTv.getText().toString();
            InterviewTimeDialog timeDialog = new InterviewTimeDialog(XMB_ResumeInviteActivity.this);
            String before = "";
            String after = "";
            // Rebuilds the dialog's two parts from the shown text by cutting at the stored week.
            // For example, with the text "AWB" and mWeek "W", before is "A" and after is "B". When
            // either value is empty, both parts stay empty.
            if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(mWeek)) {
                before = time.substring(0, time.indexOf(mWeek));
                after = time.substring(before.length() + mWeek.length());
            }
            timeDialog.setData(before, after);
            timeDialog.show();
            timeDialog.setCallBack((beforeTime, afterTime, week, nowTime) -> {
                mWeek = week;
                mTime = nowTime;
                mBinding.timeTv.setText(beforeTime + week + afterTime);
            });
        });
        mBinding.qiyeFl.setOnClickListener(view -> {
            showLoading();
            // Companies are requested for the currently selected post, so the list changes when
            // another post is chosen.
            mViewModel.getComInfoList(Integer.parseInt(mPosId), new Callback<ArrayList<ComInfoListBean>>() {
                @Override
                public void onSuccess(ArrayList<ComInfoListBean> data) {
                    dismissLoading();
                    mInfoListBeans = data;
                    if (mInfoListBeans == null || mInfoListBeans.size() == 0) {
                        showOneToast("没有可选的企业");
                        return;
                    }
                    ArrayList<String> names = new ArrayList<>();
                    for (ComInfoListBean infoListBean : mInfoListBeans) {
                        names.add(infoListBean.comName);
                    }
                    CorporatePostsDialog dialog = new CorporatePostsDialog(XMB_ResumeInviteActivity.this);
                    dialog.setData(mBinding.qiyeTv.getText().toString(), "选择企业", names);
                    dialog.show();
                    dialog.setCallBack((text, position) -> {
                        mListBean = mInfoListBeans.get(position);
                        mBinding.qiyeTv.setText(mListBean.comName);
                    });
                }

                @Override
                public void onFailed(int code, String msg) {
                    dismissLoading();
                    showOneToast(msg);
                }
            });
        });
        mBinding.beizhuFl.setOnClickListener(view -> {
            startActivityForResult(XMB_NoteTheInterviewActivity.newIntent(this, mBinding.beizhuTv.getText().toString()), 2);
        });
        String perUserId = getIntent().getStringExtra("perUserId");
        String resumeId = getIntent().getStringExtra("resumeId");
        // These launch values are read once; later post choices overwrite mPosId and mPosName.
        mPosId = getIntent().getStringExtra("posId");
        mPosName = getIntent().getStringExtra("posName");
        mBinding.zhiweiTv.setText(mPosName);
        // Checks fields in screen order and stops at the first failure, showing that field's hint
        // as the message.
        mBinding.saveTv.setOnClickListener(view -> {
            String posName = mBinding.zhiweiTv.getText().toString();
            if (TextUtils.isEmpty(posName)) {
                showOneToast(mBinding.zhiweiTv.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(mBinding.timeTv.getText().toString())) {
                showOneToast(mBinding.timeTv.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(mBinding.addressTv.getText().toString())) {
                showOneToast(mBinding.addressTv.getHint().toString());
                return;
            }
            String nameStr = mBinding.nameEt.getText().toString();
            if (TextUtils.isEmpty(nameStr)) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            String phoneStr = mBinding.phoneEt.getText().toString();
            // The phone must have exactly 11 characters; for example, "1380000000" (10 characters)
            // is rejected.
            if (TextUtils.isEmpty(phoneStr) || phoneStr.length() != 11) {
                showOneToast(mBinding.phoneEt.getHint().toString());
                return;
            }
            showLoading();
            mViewModel.interview(perUserId, resumeId, mPosId, mBinding.beizhuTv.getText().toString(), mAddress, nameStr, phoneStr, mTime, new Callback<InviteIdBean>() {
                @Override
                public void onSuccess(InviteIdBean data) {
                    dismissLoading();
                    showOneToast("邀请成功");
                    // Type decides the follow-up: 1 opens a chat, anything else returns the invite
                    // to the caller.
                    int type = getIntent().getIntExtra("type", 0);
                    if (type == 1) {
                        // Creates or fetches the chat for this post and candidate; the
                        // conversation id is "panda_per_" followed by the returned perUserId, and
                        // the invite card is handed to the chat screen.
                        mViewModel.chatCreate(mPosId, perUserId, 0, new Callback<ChatCreateBean>() {
                            @Override
                            public void onSuccess(ChatCreateBean bean) {
                                EMClient.getInstance().chatManager().getConversation("panda_per_" + bean.perUserId);
                                ChatBean chatBean = new ChatBean();
                                chatBean.perUserAvatar = bean.perAvatar;
                                chatBean.comId = bean.comId;
                                chatBean.perUserId = bean.perUserId;
                                chatBean.resumeId = bean.resumeId;
                                chatBean.posId = bean.chatPosId;
                                chatBean.conversationId = "panda_per_" + bean.perUserId;
                                chatBean.posName = bean.chatPosName;
                                chatBean.perUserName = bean.perUserName;
                                chatBean.hasApply = 0;
                                chatBean.hasDown = 0;
                                chatBean.context = "邀请面试";
                                EMClient.getInstance().chatManager().getConversation("panda_per_" + bean.perUserId);
                                MianshiyaoqingBean mianshiyaoqingBean = new MianshiyaoqingBean();
                                mianshiyaoqingBean.posName = posName;
                                mianshiyaoqingBean.posId = mPosId;
                                mianshiyaoqingBean.posNumber = posNumber();
                                mianshiyaoqingBean.salaryStr = salaryStr();
                                mianshiyaoqingBean.bookPeriod = mTime;
                                mianshiyaoqingBean.interviewAddress = mBinding.addressTv.getText().toString();
                                mianshiyaoqingBean.longitude = mAddress.longitude;
                                mianshiyaoqingBean.latitude = mAddress.latitude;
                                mianshiyaoqingBean.remark = mBinding.beizhuTv.getText().toString();
                                mianshiyaoqingBean.contact = nameStr;
                                mianshiyaoqingBean.mobile = phoneStr;
                                mianshiyaoqingBean.type = 5;
                                mianshiyaoqingBean.inviteStatus = 0;
                                mianshiyaoqingBean.inviteId = data.inviteId;
                                startActivity(XMB_ChatBoxesActivity.newIntent(XMB_ResumeInviteActivity.this, chatBean, mianshiyaoqingBean));
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                // A chat failure only shows a toast, because the invite has
                                // already been accepted by the server.
                                CustomToaseUtils.getInstance().show(msg);
                            }
                        });
                    } else {
                        MianshiyaoqingBean mianshiyaoqingBean = new MianshiyaoqingBean();
                        mianshiyaoqingBean.posName = posName;
                        mianshiyaoqingBean.posId = mPosId;
                        mianshiyaoqingBean.posNumber = posNumber();
                        mianshiyaoqingBean.salaryStr = salaryStr();
                        mianshiyaoqingBean.bookPeriod = mTime;
                        mianshiyaoqingBean.interviewAddress = mBinding.addressTv.getText().toString();
                        mianshiyaoqingBean.longitude = mAddress.longitude;
                        mianshiyaoqingBean.latitude = mAddress.latitude;
                        mianshiyaoqingBean.remark = mBinding.beizhuTv.getText().toString();
                        mianshiyaoqingBean.contact = nameStr;
                        mianshiyaoqingBean.mobile = phoneStr;
                        mianshiyaoqingBean.type = 5;
                        mianshiyaoqingBean.inviteStatus = 0;
                        mianshiyaoqingBean.inviteId = data.inviteId;
                        // The invite card goes back to the caller under "bean" with result code 1,
                        // matching the code this screen itself expects from its own child pages.
                        Intent intent = new Intent();
                        intent.putExtra("bean", mianshiyaoqingBean);
                        setResult(1, intent);
                    }
                    // Runs in both branches right after the chat request is started, without
                    // waiting for its reply.
                    finish();
                }

                @Override
                public void onFailed(int code, String msg) {
                    dismissLoading();
                    showOneToast(msg);
                }
            });
        });
        getComPosDetail();
    }

    /**
     * Head count of the post, or an empty string before the details have loaded.
     */
    private String posNumber() {
        return mPosInfo == null ? "" : mPosInfo.personNum;
    }

    /**
     * Formats the salary range; for example, a minSalary of 3000 and a maxSalary of 5000 give
     * "3000-5000元".
     */
    private String salaryStr() {
        return mPosInfo == null ? "" : mPosInfo.minSalary + "-" + mPosInfo.maxSalary + "元";
    }

    /**
     * Requests the given permission group and runs onGranted only from the granted callback; the
     * denied callback is empty.
     */
    private void checkPermissions(String[] group, Runnable onGranted) {
        XXPermissions permission = XXPermissions.with(XMB_ResumeInviteActivity.this);
        permission.permission(group);
        permission.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all, int[] grantResult) {
                onGranted.run();
            }

            @Override
            public void onDenied(List<String> permissions, boolean not, int[] grantResult) {
            }
        });
    }

    @Override
    public void initView() {

        mBinding.titlebar.leftExit(this);
    }

    /**
     * Loads the details for mPosId and prefills the address, contact and phone, replacing whatever
     * was shown or typed before.
     */
    final void getComPosDetail() {
        mViewModel.getComPosDetail(mPosId, new Callback<XMB_CareerTypeDetailBean>() {
            @Override
            public void onSuccess(XMB_CareerTypeDetailBean bean) {
                XMB_CareerTypeDetailBean.PosInfoBean posInfo = bean.posInfo;
                mPosInfo = posInfo;
                // A Gson round trip copies the post's fields into an AddressBean; only fields
                // whose JSON names match carry over.
                mAddress = new Gson().fromJson(new Gson().toJson(posInfo), AddressBean.class);
                mBinding.addressTv.setText(mAddress.province + mAddress.city + mAddress.area + mAddress.address);
                mBinding.nameEt.setText(posInfo.contactPerson);//联系人
                mBinding.phoneEt.setText(posInfo.iphone);//电话
            }

            @Override
            public void onFailed(int code, String msg) {
                showOneToast(msg);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activty_xmb_resume_invite;
    }

    @Override
    public int onBindVariableId() {
        // Returns 0, so no data-binding variable id is registered for the view model.
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }
}
