/*
 * Shows, fills in and submits a company profile: full name, short name, contact person, nature,
 * industry, address, size, introduction, advantages, logo and business license. initView fills the
 * form from one of three sources: a UserBean extra whose status is "2", the getInfo success body,
 * or the body of its 415 failure. Each source is copied into a BusBean.ComInfoBean and shown by
 * svaeView. Field pickers are activities started for result with request codes 1 to 7, and
 * onActivityResult writes their results back into the views and the m fields. Saving validates the
 * form, uploads newly picked images to OSS, then calls submitApply; whether mComInfo, mLogoPath
 * and mCompressPath are set decides which path runs.
 */
package com.ixbevia.pandaemploy.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.api.inter.Callback2;
import com.ixbevia.pandaemploy.career.bean.CustomBottomBean;
import com.ixbevia.pandaemploy.career.view.XMB_CustomBottomDialog;
import com.ixbevia.pandaemploy.databinding.ActivityXmbBusinessRegisterBinding;
import com.ixbevia.pandaemploy.login.bean.AddressBean;
import com.ixbevia.pandaemploy.login.bean.BusBean;
import com.ixbevia.pandaemploy.login.bean.DictionaryBean;
import com.ixbevia.pandaemploy.login.bean.OssConfigBean;
import com.ixbevia.pandaemploy.login.bean.UserBean;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.ixbevia.pandaemploy.login.view.AuditDialog;
import com.ixbevia.pandaemploy.login.view.TakePhotoDialog;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.ixbevia.pandaemploy.utils.AliOssUtils;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.imgpick.GlideEngine;
import com.zt.basemodule.view.permissions.OnPermissionCallback;
import com.zt.basemodule.view.permissions.Permission;
import com.zt.basemodule.view.permissions.XXPermissions;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class XMB_BusinessRegisterActivity extends BaseMvvmActivity<ActivityXmbBusinessRegisterBinding, XMB_LoginViewMode> {

    /**
     * 0 while picking the business license and 1 while picking the logo. The click handlers set it
     * before the photo dialog opens, and onActivityResult reads it to choose the field and the
     * ImageView that get the picked image.
     */
    private int mImgType;
    /**
     * Local path of a newly picked license image. When non-empty, save() uploads it after the
     * logo, and without mComInfo it is the only license value the save check accepts.
     */
    private String mCompressPath;
    /**
     * Local path of a newly picked logo, set only while mComInfo exists. When non-empty it is the
     * first file save() uploads.
     */
    private String mLogoPath;
    /**
     * Address sent to submitApply and handed to the address picker as its start value. It is
     * rebuilt from whichever source loads the form and replaced by the request 4 result.
     */
    private AddressBean mAddress;
    /**
     * Index into the qiyexingzhi string array. getNature turns it into text, and submitApply gets
     * it as a string.
     */
    private int mConType;
    /**
     * Index into the qiyeguimo string array. The size picker (request 5) sets it, and submitApply
     * gets it as a string.
     */
    private int mWorkersNumber;
    /**
     * Company info last shown by svaeView. Null means a fresh registration, which changes the
     * image checks in save and how uploaded object names are used in registeredenterprise.
     */
    private BusBean.ComInfoBean mComInfo;
    /**
     * Industry id as a string. It is used by getCateName when the form loads, replaced by the
     * industry picker, and sent to submitApply.
     */
    private String mCateId;
    /**
     * The "bean" extra. When null, initView loads the company from the server instead.
     */
    private UserBean mBean;
    /**
     * The "type" extra, 0 if absent. After a successful submit, 1 finishes this screen and any
     * other value opens MainActivity in a cleared task.
     */
    private int mType;
    /**
     * Status string of the loaded company. "2" makes the title bar click log out instead of just
     * finishing.
     */
    private String mStatus;
    private String mBusinessLicense;
    /**
     * Option list returned by the advantage dialog the last time it closed. Reopening the dialog
     * shows this list, so earlier picks and entries stay.
     */
    private List<CustomBottomBean> mQiyeDate;

    @Override
    public Class<XMB_LoginViewMode> onBindViewModel() {
        return XMB_LoginViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_LoginModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_business_register;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. The bean is read back
     * with getSerializableExtra, so it travels as a Serializable.
     */
    public static Intent newIntent(Context context, UserBean bean, int type) {
        Intent intent = new Intent(context, XMB_BusinessRegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public TitleBar titleView() {
        // No title view from the base class; the layout's own titlebar is wired through mBinding
        // in initView.
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;//返回true拦截事件
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initView() {
        // With status "2" the click logs out and opens the login screen in a cleared task. Any
        // other status just closes this screen. mStatus is set later by the loaders, so the choice
        // is made at click time.
        mBinding.titlebar.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mStatus) && mStatus.equals("2")) {
                LoginDTO.get().logout();
                Intent intent = new Intent(getApplicationContext(), XMB_LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }else {
                finish();
            }
        });
        CommonUtils.setTextViewBold(mBinding.yingyeTv);
        // Both extras must be read before the branch below, because mBean decides which source
        // fills the form.
        mBean = (UserBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", 0);
        mBinding.contextTv.setText(Html.fromHtml(getResources().getString(R.string.qiyezhuce)));
        // Opens the guest screen. This entry is hidden when no bean was passed.
        mBinding.titlebar.rightText.setOnClickListener(view -> {
            startActivity(XMB_YoukeActivity.newIntent(this, null));
        });
        mBinding.shenheTv.setOnClickListener(view -> {
            AuditDialog auditDialog = new AuditDialog(this);
            auditDialog.setdata(mComInfo);
            auditDialog.show();
        });
        if (mBean == null) {
            mBinding.titlebar.rightText.setVisibility(View.GONE);
            // The server result arrives later; until then the form stays empty.
            mViewModel.getInfo(new Callback2<BusBean>() {
                @Override
                public void onSuccess(BusBean response) {
                    mStatus = response.comInfo.status;
                    mCateId = response.comInfo.cateId;
                    mBinding.titlebar.setTitle("企业信息");
                    BusBean.ComInfoBean info = response.comInfo;
                    // comInfo already keeps codes and names in separate fields, so they copy one
                    // to one. In the 415 and UserBean paths, codes come from province/city/area
                    // and names from the Str fields.
                    mAddress = new AddressBean();
                    mAddress.province = info.province;
                    mAddress.provinceCode = info.provinceCode;
                    mAddress.cityCode = info.cityCode;
                    mAddress.city = info.city;
                    mAddress.areaCode = info.areaCode;
                    mAddress.area = info.area;
                    mAddress.address = info.address;
                    mAddress.latitude = info.latitude;
                    mAddress.longitude = info.longitude;
                    // Integer.parseInt throws when cateId is null or not numeric. Like the
                    // UserBean branch below, this path checks for empty before parsing.
                    if (!TextUtils.isEmpty(response.comInfo.cateId)) {
                        getCateName(Integer.parseInt(response.comInfo.cateId));
                    }
                    svaeView(info);
                }

                @Override
                public void onFailed(int errorCode, String msg, BusBean response) {
                    // A 415 error still carries company data at the top level of BusBean, which is
                    // mapped into mAddress and a new ComInfoBean the same way as the success path.
                    // Any other error code leaves the form empty.
                    if (errorCode == 415) {
                        mStatus = response.status;
                        mBinding.titlebar.rightText.setVisibility(View.GONE);
                        mCateId = response.cateId;
                        mAddress = new AddressBean();
                        mAddress.province = response.provinceStr;
                        mAddress.provinceCode = response.province;
                        mAddress.cityCode = response.city;
                        mAddress.latitude = response.latitude;
                        mAddress.longitude = response.longitude;
                        mAddress.city = response.cityStr;
                        mAddress.areaCode = response.area;
                        mAddress.area = response.areaStr;
                        mAddress.address = response.address;
                        mConType = response.comType;
                        mWorkersNumber = response.workersNumber;
                        if (!TextUtils.isEmpty(response.cateId)) {
                            getCateName(Integer.parseInt(response.cateId));
                        }
                        // svaeView needs a ComInfoBean, so the flat response fields are copied
                        // into one, including logo, license, reason and advantages.
                        BusBean.ComInfoBean bean = new BusBean.ComInfoBean();
                        bean.id = response.id;
                        bean.comName = response.comName;
                        bean.content = response.content;
                        bean.cateStr = response.cateStr;
                        bean.comType = response.comType;
                        bean.provinceCode = response.province;
                        bean.province = response.provinceStr;
                        bean.cityCode = response.city;
                        bean.city = response.cityStr;
                        bean.areaCode = response.area;
                        bean.area = response.areaStr;
                        bean.address = response.address;
                        bean.workersNumberStr = response.workersNumberStr;
                        bean.status = response.status;
                        bean.businessLicense = response.businessLicense;
                        bean.contactPerson = response.contactPerson;
                        bean.latitude = response.latitude;
                        bean.longitude = response.longitude;
                        bean.comUserId = response.comUserId;
                        bean.workersNumber = response.workersNumber;
                        bean.logoPath = response.logoPath;
                        bean.companyVideo = response.companyVideo;
                        bean.reason = response.reason;
                        bean.advantage = response.advantage;
                        bean.shortComName = response.shortComName;
                        svaeView(bean);
                    }
                }

            });
        } else {
            // Only status "2" fills the form from the bean and shows the audit reason entry. Any
            // other status leaves the form empty with that entry hidden.
            if (!TextUtils.isEmpty(mBean.status) && mBean.status.equals("2")) {
                mBinding.shenheTv.setVisibility(View.VISIBLE);
                mStatus = mBean.status;
                mCateId = mBean.cateId;
                mAddress = new AddressBean();
                mAddress.province = mBean.provinceStr;
                mAddress.provinceCode = mBean.province;
                mAddress.cityCode = mBean.city;
                mAddress.city = mBean.cityStr;
                mAddress.areaCode = mBean.area;
                mAddress.area = mBean.areaStr;
                mAddress.address = mBean.address;
                mConType = mBean.comType;
                mAddress.latitude = mBean.latitude;
                mAddress.longitude = mBean.longitude;
                mWorkersNumber = mBean.workersNumber;
                // Logs the industry id before the empty check, so a missing id shows up in the
                // log.
                Log.i("lxk", "initView: "+mBean.cateId);
                if (!TextUtils.isEmpty(mBean.cateId)){
                    getCateName(Integer.parseInt(mBean.cateId));
                }
                // Same mapping as the 415 branch, from the UserBean fields into a ComInfoBean for
                // svaeView.
                BusBean.ComInfoBean bean = new BusBean.ComInfoBean();
                bean.id = mBean.id;
                bean.comName = mBean.comName;
                bean.content = mBean.content;
                bean.cateStr = mBean.cateStr;
                bean.comType = mBean.comType;
                bean.provinceCode = mBean.province;
                bean.province = mBean.provinceStr;
                bean.cityCode = mBean.city;
                bean.city = mBean.cityStr;
                bean.areaCode = mBean.area;
                bean.area = mBean.areaStr;
                bean.address = mBean.address;
                bean.workersNumberStr = mBean.workersNumberStr;
                bean.status = mBean.status;
                bean.businessLicense = mBean.businessLicense;
                bean.contactPerson = mBean.contactPerson;
                bean.latitude = mBean.latitude;
                bean.longitude = mBean.longitude;
                bean.comUserId = mBean.comUserId;
                bean.workersNumber = mBean.workersNumber;
                bean.logoPath = mBean.logoPath;
                bean.companyVideo = mBean.companyVideo;
                bean.reason = mBean.reason;
                bean.shortComName = mBean.shortComName;
                bean.advantage = mBean.advantage;
                svaeView(bean);
            } else {
                mBinding.shenheTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the qiyeguimo entry whose index equals workersNumber, or "" when it is out of range.
     * For example, 2 with a five-entry array gives arraysType[2], while -1 or 5 gives "".
     */
    private String getCateNUmber(int workersNumber) {
        String[] arraysType = this.getResources().getStringArray(R.array.qiyeguimo);
        String category = "";
        for (int i = 0; i < arraysType.length; i++) {
            if (i == workersNumber) {
                category = arraysType[i];
            }
        }
        return category;

    }

    /**
     * The name is built as "parent-child" for the child whose id matches. If no child matches, the
     * text is set to empty.
     */
    private void getCateName(int id) {
        // The loading state opens before the dictionary request, and both callbacks close it.
        showLoading();
        mViewModel.getDictionary(new Callback<ArrayList<DictionaryBean>>() {
            @Override
            public void onSuccess(ArrayList<DictionaryBean> result) {
                String cateName = "";
                // For example, a parent "A" whose child with this id is "B" gives "A-B". If more
                // than one child had the id, their names would be appended with nothing between
                // them.
                for (DictionaryBean dictionaryBean : result) {
                    for (DictionaryBean.ChileBean c : dictionaryBean.chile) {
                        if (c.id == id) {
                            cateName += (dictionaryBean.name + "-");
                            cateName += (c.name);
                        }
                    }
                }
                mBinding.industryTv.setText(cateName);
                dismissLoading();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Stores info as mComInfo, which puts save into update mode, and fills every view from it. It
     * also sets mConType but not mWorkersNumber. A null info changes nothing.
     */
    private void svaeView(BusBean.ComInfoBean info) {
        if (info == null) return;
        mComInfo = info;
        mBinding.busNameTv.setText(info.comName);
        mBinding.nameEt.setText(info.contactPerson);
        mConType = info.comType;
        mBinding.natureTv.setText(getNature(info.comType));
        // The address parts are joined with no separator.
        mBinding.addressTv.setText(info.province + info.city + info.area + info.address);
        // Uses the server's size text plus "人" when present, otherwise looks the index up in
        // qiyeguimo.
        mBinding.scaleTv.setText(!TextUtils.isEmpty(info.workersNumberStr) ? info.workersNumberStr + "人" : getCateNUmber(info.workersNumber));
        mBinding.introduceTv.setText(info.content);
        mBinding.shenheTv.setText("审核失败原因：" + info.reason);
        mBinding.jianchengTv.setText(info.shortComName);
        // getAdvantage logs the list first, so info.advantage has to be non-null here.
        mBinding.qiyeyoushiTv.setText(getAdvantage(info.advantage));
        // Each image loads only when its URL is present; otherwise the layout's own image stays.
        if (!TextUtils.isEmpty(info.logoPath)) {
            Glide.with(this).load(info.logoPath).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure)).into(mBinding.logoImg);
        }
        if (!TextUtils.isEmpty(info.businessLicense)) {
            Glide.with(this).load(info.businessLicense).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure)).into(mBinding.img);
        }
        // Status "2" keeps the default title and shows the audit reason. Any other status switches
        // the title to the completion text.
        if (!TextUtils.isEmpty(info.status) && info.status.equals("2")) {
            mBinding.shenheTv.setVisibility(View.VISIBLE);
        }else {
            mBinding.titlebar.setTitle("企业信息完善");
        }
        // Showing these three rows also turns on their required checks in the save handler.
        mBinding.jianchengLl.setVisibility(View.VISIBLE);
        mBinding.qiyeyoushiLl.setVisibility(View.VISIBLE);
        mBinding.logoLl.setVisibility(View.VISIBLE);
        // A disabled view does not perform clicks, so the company name can't be reopened in the
        // request 1 picker once company info is loaded.
        mBinding.busNameTv.setEnabled(false);
        if (!TextUtils.isEmpty(info.status) && info.status.equals("2")) {
            mBinding.shenheTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.shenheTv.setVisibility(View.GONE);
        }
    }

    /**
     * Index lookup into qiyexingzhi, like getCateNUmber. An out-of-range type gives "".
     */
    private String getNature(int type) {
        String[] arraysType = this.getResources().getStringArray(R.array.qiyexingzhi);
        String category = "";
        for (int i = 0; i < arraysType.length; i++) {
            if (i == type) {
                category = arraysType[i];
            }
        }
        return category;
    }

    /**
     * Joins the items with commas and no spaces; ["双休","包吃"] gives "双休,包吃" and an empty list gives
     * "".
     */
    private String getAdvantage(List<String> advantage) {
        Log.i("lxk", "getAdvantage: "+advantage.toString());
        StringBuilder resultBuilder = new StringBuilder();
        if (advantage.size()==0){
            return resultBuilder.toString();
        }
        for (int i = 0; i < advantage.size(); i++) {
            resultBuilder.append(advantage.get(i));
            if (i != advantage.size() - 1) {
                resultBuilder.append(",");
            }
        }
        return resultBuilder.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // The license path is kept even without mComInfo, since a fresh registration
                    // needs it to pass the save check. The logo is kept only with mComInfo, the
                    // only case where its row is shown.
                    if (mImgType == 0) {
                        mCompressPath = list.get(0).getPath();
                        if (mComInfo != null) {
                            mComInfo.businessLicense = mCompressPath;
                        }
                    } else {
                        if (mComInfo != null) {
                            mLogoPath = list.get(0).getPath();
                            mComInfo.logoPath = mLogoPath;
                        }
                    }
                    // Previews the picked image in the license or logo view, chosen by mImgType.
                    if (!TextUtils.isEmpty(list.get(0).getPath())) {
                        Glide.with(this).load(list.get(0).getPath()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure)).into(mImgType == 0 ? mBinding.img : mBinding.logoImg);
                    }

                    break;
            }
        }
        // Each case reads the extras its picker returns. Codes 2 and 5 both come from
        // XMB_CompanyNatureActivity, with display text in "CompanyName" and the array index in
        // "type".
        if (resultCode == 1) {
            switch (requestCode) {
                case 6:
                    String introduce = data.getStringExtra("introduce");
                    mBinding.introduceTv.setText(introduce);
                    break;
                case 5:
                    String type = data.getStringExtra("CompanyName");
                    mWorkersNumber = data.getIntExtra("type", 0);
                    mBinding.scaleTv.setText(type);
                    break;
                case 4:
                    // The picked address replaces mAddress entirely, and its four parts are shown
                    // joined with no separator.
                    mAddress = (AddressBean) data.getSerializableExtra("address");
                    mBinding.addressTv.setText(mAddress.province + mAddress.city + mAddress.area + mAddress.address);
                    break;
                case 3:
                    String cateName = data.getStringExtra("industry");
                    // The industry id is stored for submitApply, while only the name text is
                    // shown.
                    mCateId = data.getStringExtra("cateId");
                    mBinding.industryTv.setText(cateName);
                    break;
                case 2:
                    String natureName = data.getStringExtra("CompanyName");
                    mConType = data.getIntExtra("type", 0);
                    mBinding.natureTv.setText(natureName);
                    break;
                case 1:
                    String busName = data.getStringExtra("busName");
                    mBinding.busNameTv.setText(busName);
                    break;
                // The short name is also copied into mComInfo because submitApply takes mComInfo.
                // The other cases change only views or fields that are read at submit time.
                case 7:
                    String jiancheng = data.getStringExtra("busName");
                    mBinding.jianchengTv.setText(jiancheng);
                    if (mComInfo != null) {
                        mComInfo.shortComName = jiancheng;
                    }
                    break;
            }
        }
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
        // Each field opens its picker with the current text and a request code. onActivityResult
        // routes the result by that code.
        mBinding.busNameTv.setOnClickListener(view -> {
            startActivityForResult(XMB_CompanyNameActivity.newIntent(this, mBinding.busNameTv.getText().toString(), "企业名称"), 1);
        });
        mBinding.jianchengTv.setOnClickListener(view -> {
            startActivityForResult(XMB_CompanyNameActivity.newIntent(this, mBinding.jianchengTv.getText().toString(), "企业简称"), 7);
        });
        mBinding.natureTv.setOnClickListener(view -> {
            startActivityForResult(XMB_CompanyNatureActivity.newIntent(this, mBinding.natureTv.getText().toString(), "请选择企业性质"), 2);
        });
        mBinding.industryTv.setOnClickListener(view -> {
            startActivityForResult(XMB_CompanyIndustryActivity.newIntent(this, mBinding.industryTv.getText().toString()), 3);
        });
        mBinding.addressTv.setOnClickListener(view -> {
            // The address picker starts only after location permission is granted.
            checkPermissions(Permission.Group.LOCATION, () -> startActivityForResult(XMB_CompanyAddressActivity.newIntent(this, mAddress), 4));

        });
        mBinding.scaleTv.setOnClickListener(view -> {
            startActivityForResult(XMB_CompanyNatureActivity.newIntent(this, mBinding.scaleTv.getText().toString(), "选择公司规模"), 5);
        });
        mBinding.introduceTv.setOnClickListener(view -> {
            startActivityForResult(XMB_CompanyIntroduceActivity.newIntent(this, mBinding.introduceTv.getText().toString()), 6);
        });
        // Debounced against repeat taps. mImgType is set before the permission request, so the
        // later result lands in the logo slot.
        mBinding.logoImg.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                mImgType = 1;
                checkPermissions(Permission.Group.PHOTO, () -> showTakePhotoDialog());
            }
        });
        mBinding.selectedTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                mImgType = 0;
                checkPermissions(Permission.Group.PHOTO, () -> showTakePhotoDialog());
            }
        });
        mBinding.shifanTv.setOnClickListener(view -> {
            startActivity(XMB_ShifangActivity.class, null);
        });
        mBinding.qiyeyoushiTv.setOnClickListener(view -> {
            // This default list is used only while mQiyeDate is null, on the first opening; later
            // openings show the stored list.
            List<CustomBottomBean> list = new ArrayList<>();
            list.add(new CustomBottomBean("五险一金"));
            list.add(new CustomBottomBean("包吃"));
            list.add(new CustomBottomBean("包住"));
            list.add(new CustomBottomBean("双休"));
            list.add(new CustomBottomBean("年底双薪"));
            list.add(new CustomBottomBean("加班补助"));
            list.add(new CustomBottomBean("免费培训"));
            list.add(new CustomBottomBean("环境好"));
            list.add(new CustomBottomBean("岗位轻松"));
            list.add(new CustomBottomBean("住宿补贴"));
            list.add(new CustomBottomBean("五险"));
            list.add(new CustomBottomBean("节日福利"));
            list.add(new CustomBottomBean("伙食补贴"));
            list.add(new CustomBottomBean("住宿环境好"));
            list.add(new CustomBottomBean("+自定义"));
            XMB_CustomBottomDialog customDialog = new XMB_CustomBottomDialog(this);
            customDialog.setData(mQiyeDate == null ? list : mQiyeDate, "选择企业优势", mBinding.qiyeyoushiTv.getText().toString(), true, true);
            customDialog.show();
            // Keeps the whole returned list for the next opening, shows the selected text, and
            // rebuilds mComInfo.advantage from the titles of the selected items. mComInfo must
            // exist here, which holds once the advantage row is visible.
            customDialog.setCallBack((isSure, data, selectData, postion) -> {
                mQiyeDate = data;
                mBinding.qiyeyoushiTv.setText(selectData);
                List<String> morenlist = new ArrayList<>();
                for (int i =0;i<data.size();i++){
                    if (data.get(i).isSelect){
                        morenlist.add(data.get(i).title);
                    }
                }
                mComInfo.advantage = morenlist;
            });
        });
        mBinding.saveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in screen order, and the first empty field shows its own hint as
                // a toast and stops the save.
                if (TextUtils.isEmpty(mBinding.busNameTv.getText().toString())) {
                    showOneToast(mBinding.busNameTv.getHint().toString());
                    return;
                }
                if (mBinding.jianchengLl.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(mBinding.jianchengTv.getText().toString())) {
                        showOneToast(mBinding.jianchengTv.getHint().toString());
                        return;
                    }
                }
                if (TextUtils.isEmpty(mBinding.nameEt.getText().toString())) {
                    showOneToast(mBinding.nameEt.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mBinding.natureTv.getText().toString())) {
                    showOneToast(mBinding.natureTv.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mBinding.industryTv.getText().toString())) {
                    showOneToast(mBinding.industryTv.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mBinding.addressTv.getText().toString())) {
                    showOneToast(mBinding.addressTv.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mBinding.scaleTv.getText().toString())) {
                    showOneToast(mBinding.scaleTv.getHint().toString());
                    return;
                }
                // Here only empty text or fewer than 20 characters is rejected.
                if (TextUtils.isEmpty(mBinding.introduceTv.getText().toString()) || mBinding.introduceTv.getText().toString().length() < 20) {
                    showOneToast("请填写公司介绍，最少20个字，不能超过3000字");
                    return;
                }
                if (mBinding.qiyeyoushiLl.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(mBinding.qiyeyoushiTv.getText().toString())) {
                        showOneToast(mBinding.qiyeyoushiTv.getHint().toString());
                        return;
                    }
                }
                // With company info, the logo is required while its row is shown, and the license
                // may be the existing URL or a newly picked path. Without it, only a newly picked
                // license path passes.
                if (mComInfo != null) {//已有企业信息
                    if (mBinding.logoLl.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(mComInfo.logoPath)) {
                            showOneToast("请上传企业照片");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(mComInfo.businessLicense)) {
                        showOneToast("请上传营业执照");
                        return;
                    }
                } else {//没有企业信息
                    if (TextUtils.isEmpty(mCompressPath)) {
                        showOneToast("请上传营业执照");
                        return;
                    }
                }
                // Both branches fetch the OSS config under the photo permission and pass it to
                // save(), which uploads whichever of mLogoPath and mCompressPath is set.
                if (mComInfo != null) {
                    if (TextUtils.isEmpty(mLogoPath) && TextUtils.isEmpty(mComInfo.businessLicense)) {
                        registeredenterprise(null);
                    } else {
                        checkPermissions(Permission.Group.PHOTO, () -> {
                            // The loading state opened here stays until upload fails, the config
                            // request fails, or registeredenterprise's submit ends.
                            showLoading();
                            mViewModel.getOssConfig(new Callback<OssConfigBean>() {
                                @Override
                                public void onSuccess(OssConfigBean result) {
                                    save(result);
                                }

                                @Override
                                public void onFailed(int errorCode, String msg) {
                                    dismissLoading();
                                    showOneToast(msg);
                                }

                            });
                        });
                    }
                } else {
                    checkPermissions(Permission.Group.PHOTO, () -> {
                        showLoading();
                        mViewModel.getOssConfig(new Callback<OssConfigBean>() {
                            @Override
                            public void onSuccess(OssConfigBean result) {
                                save(result);
                            }

                            @Override
                            public void onFailed(int errorCode, String msg) {
                                dismissLoading();
                                showOneToast(msg);
                            }

                        });
                    });
                }
            }
        });
    }

    private void save(OssConfigBean result) {
        // Logo first, then license. registeredenterprise relies on this order to map object names
        // back to fields.
        List<String> listPath = new ArrayList<>();
        if (!TextUtils.isEmpty(mLogoPath)) {
            listPath.add(mLogoPath);
        }
        if (!TextUtils.isEmpty(mCompressPath)) {
            listPath.add(mCompressPath);
        }
        AliOssUtils ossUtils = AliOssUtils.getInstance();
        // Sets up the shared uploader with this screen's config before uploading.
        ossUtils.init(this, result);
        ossUtils.uploadFiles(new AliOssUtils.MultiUploadFileListener() {
            @Override
            public void uploadProgress(String objName, long currentSize, long totalSize) {

            }

            @Override
            public void uploadSuccess(List<String> objName) {
                registeredenterprise(objName);
            }

            @Override
            public void uploadFailed(String message) {
                dismissLoading();
                showOneToast(message);

            }
        }, listPath);

    }

    /**
     * Maps uploaded object names onto fields using the order set in save(). With both images new,
     * ["L","B"] gives logoPath L and businessLicense B. With one, index 0 goes to whichever local
     * path is set. Without mComInfo, index 0 is the new license and is kept in the local
     * businessLicense.
     */
    private void registeredenterprise(List<String> objName) {
        String businessLicense = "";
        if (objName != null) {
            if (mComInfo != null && objName.size() != 0) {
                if (objName.size() == 1) {
                    if (!TextUtils.isEmpty(mLogoPath)) {
                        mComInfo.logoPath = objName.get(0);
                    }
                    if (!TextUtils.isEmpty(mCompressPath)) {
                        mComInfo.businessLicense = objName.get(0);
                    }
                } else {
                    if (!TextUtils.isEmpty(mLogoPath)) {
                        mComInfo.logoPath = objName.get(0);
                    }
                    if (!TextUtils.isEmpty(mCompressPath)) {
                        mComInfo.businessLicense = objName.get(1);
                    }
                }
            } else if (!TextUtils.isEmpty(mCompressPath)) {
                businessLicense = objName.get(0);
            }
        }
        showLoading();
        // Nature and size indexes go as strings. The license comes from mComInfo when present,
        // else from the uploaded name, and the texts come from the views.
        mViewModel.submitApply(mBinding.busNameTv.getText().toString(), mBinding.nameEt.getText().toString(), mConType + "", mCateId, mWorkersNumber + "", mComInfo != null ? mComInfo.businessLicense : businessLicense, mBinding.introduceTv.getText().toString(),
                mComInfo, mAddress, mType, new Callback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        dismissLoading();
                        // Type 1 just closes this screen. Otherwise MainActivity opens in a
                        // cleared task, with extra type 1028 only when the screen was opened with
                        // a bean.
                        if (mType == 1) {
                            finish();
                        } else {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            if (mBean != null) {
                                intent.putExtra("type", 1028);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        dismissLoading();
                        showOneToast(msg);
                    }
                });
    }

    /**
     * Runs onGranted once the permissions are granted, at once or after the system asks the user.
     */
    private void checkPermissions(String[] pers, Runnable onGranted) {
        XXPermissions.with(this).permission(pers).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all, int[] resultCodes) {
                onGranted.run();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never, int[] resultCodes) {

            }
        });
    }

    /**
     * Both choices return their image through onActivityResult under CHOOSE_REQUEST, where
     * mImgType picks its target.
     */
    private void showTakePhotoDialog() {
        TakePhotoDialog takePhotoDialog = new TakePhotoDialog(this);
        takePhotoDialog.setOnSelectListener(new TakePhotoDialog.OnSelectListener() {
            @Override
            public void clickSelectTakePhoto() {
                takePhoto();
            }

            @Override
            public void clickSelectGallery() {
                openAlbum();
            }
        });
        takePhotoDialog.show();
    }

    private void openAlbum() {
        // The selection is limited to exactly one image, so list.get(0) in onActivityResult is the
        // only item.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)////最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void takePhoto() {
        // The camera image comes back under the same CHOOSE_REQUEST code as the gallery, so
        // onActivityResult handles both the same way.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
