/*
 * Collects and submits a company's profile for verification. On start it loads the current record
 * through the view model, which arrives either as a success or as a 415 failure carrying a flat
 * record, copies it into the shared mComInfo, mAddress and selection fields, and renders it. Most
 * field views open an editor activity for a result, with request codes 1 to 7 routed back through
 * onActivityResult, while the logo and licence images go through a permission check, a picker and
 * CHOOSE_REQUEST. Saving checks every field, uploads any newly picked local images to OSS after
 * fetching credentials, then calls perfect with the form values and closes the screen on success.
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
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.api.inter.Callback2;
import com.ixbevia.pandaemploy.career.bean.CustomBottomBean;
import com.ixbevia.pandaemploy.career.view.XMB_CustomBottomDialog;
import com.ixbevia.pandaemploy.databinding.ActivityXmbXmbBusinessperfectBinding;
import com.ixbevia.pandaemploy.login.bean.AddressBean;
import com.ixbevia.pandaemploy.login.bean.BusBean;
import com.ixbevia.pandaemploy.login.bean.DictionaryBean;
import com.ixbevia.pandaemploy.login.bean.OssConfigBean;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.ixbevia.pandaemploy.login.view.AuditDialog;
import com.ixbevia.pandaemploy.login.view.TakePhotoDialog;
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

public class XMB_BusinessPerfectActivity extends BaseMvvmActivity<ActivityXmbXmbBusinessperfectBinding, XMB_LoginViewMode> {
    /**
     * Read from the "type" extra in initView, defaulting to 0, and passed unchanged to perfect.
     */
    private int mType;
    private AddressBean mAddress;//地址
    /**
     * This same object is passed whole to perfect, so logo, licence, advantage and short-name
     * edits must be written here to reach the server.
     */
    private BusBean.ComInfoBean mComInfo = new BusBean.ComInfoBean();

    /**
     * Index into the qiyeguimo array. It is set only from the 415 record or from a request-code-5
     * result, and it is sent to perfect as a string.
     */
    private int mWorkersNumber;//公司规模
    /**
     * Index into the qiyexingzhi array. svaeView sets it from comType, and a request-code-2 result
     * overrides it.
     */
    private int mConType;//公司性质
    /**
     * Kept as a string. It is parsed with Integer.parseInt only for the dictionary lookup and is
     * sent to perfect as-is.
     */
    private String mCateId;//行业id

    /**
     * Local path of a newly picked licence image. When it is non-empty, the licence is uploaded at
     * save time.
     */
    private String mCompressPath;//营业执照
    /**
     * Local path of a newly picked logo image. When it is non-empty, the logo is uploaded at save
     * time.
     */
    private String mLogoPath;
    private String mStatus;//认证状态
    /**
     * The list last returned by the advantage dialog. Once set, it replaces the default options so
     * the dialog reopens with the earlier choices.
     */
    private List<CustomBottomBean> mQiyeDate;

    /**
     * Builds the launch intent. initView reads the type back with a default of 0.
     */
    public static Intent newIntent(Context mContext, int type) {
        Intent intent = new Intent(mContext, XMB_BusinessPerfectActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Back key events are not passed to super, so that key's default handling does not run on this
     * screen; all other keys go to the base class.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public Class<XMB_LoginViewMode> onBindViewModel() {
        return XMB_LoginViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_LoginModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_xmb_businessperfect;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        CommonUtils.setTextViewBold(mBinding.yingyeTv);
        mType = getIntent().getIntExtra("type", 0);
        mBinding.contextTv.setText(Html.fromHtml(getResources().getString(R.string.qiyezhuce)));
        mBinding.titlebar.rightText.setOnClickListener(view -> startActivity(XMB_YoukeActivity.newIntent(XMB_BusinessPerfectActivity.this, null)));
        // The dialog receives whatever mComInfo holds at the moment of the tap, so after loading
        // it shows the loaded record.
        mBinding.shenheTv.setOnClickListener(view -> {
            AuditDialog auditDialog = new AuditDialog(this);
            auditDialog.setdata(mComInfo);
            auditDialog.show();
        });
        // The right title action gets a listener above but is hidden here, and the 415 branch
        // hides it again.
        mBinding.titlebar.rightText.setVisibility(View.GONE);
        mViewModel.getInfo(new Callback2<BusBean>() {
            @Override
            public void onSuccess(BusBean data) {
                // On success the record is nested under comInfo, with display text and codes
                // already in separate fields, and it is copied field by field into mAddress.
                mStatus = data.comInfo.status;
                mCateId = data.comInfo.cateId;
                BusBean.ComInfoBean comInfo = data.comInfo;
                mAddress = new AddressBean();
                mAddress.province = comInfo.province;
                mAddress.provinceCode = comInfo.provinceCode;
                mAddress.cityCode = comInfo.cityCode;
                mAddress.city = comInfo.city;
                mAddress.areaCode = comInfo.areaCode;
                mAddress.area = comInfo.area;
                mAddress.address = comInfo.address;
                mAddress.latitude = comInfo.latitude;
                mAddress.longitude = comInfo.longitude;
                // An empty cateId leaves the industry blank; otherwise the label is resolved
                // afterwards by an async dictionary lookup.
                if (!TextUtils.isEmpty(data.comInfo.cateId)) {
                    getCateName(Integer.parseInt(data.comInfo.cateId));
                }
                svaeView(comInfo);

            }

            @Override
            public void onFailed(int code, String msg, BusBean data) {
                // A 415 response returns the record flat on BusBean, with codes in province, city
                // and area and display text in the Str fields. It is remapped into a ComInfoBean
                // so svaeView renders both cases the same way. Any other failure code leaves the
                // form unfilled.
                if (code == 415) {
                    BusBean bean = data;
                    mStatus = bean.status;
                    mBinding.titlebar.rightText.setVisibility(View.GONE);
                    mCateId = bean.cateId;
                    mAddress = new AddressBean();
                    mAddress.province = bean.provinceStr;
                    mAddress.provinceCode = bean.province;
                    mAddress.cityCode = bean.city;
                    mAddress.latitude = bean.latitude;
                    mAddress.longitude = bean.longitude;
                    mAddress.city = bean.cityStr;
                    mAddress.areaCode = bean.area;
                    mAddress.area = bean.areaStr;
                    mAddress.address = bean.address;
                    // These two indexes are only filled in this branch. svaeView later sets
                    // mConType again from comType, which holds the same value.
                    mConType = bean.comType;
                    mWorkersNumber = bean.workersNumber;
                    if (!TextUtils.isEmpty(bean.cateId)) {
                        getCateName(Integer.parseInt(bean.cateId));
                    }
                    BusBean.ComInfoBean comInfo = new BusBean.ComInfoBean();
                    comInfo.id = bean.id;
                    comInfo.comName = bean.comName;
                    comInfo.content = bean.content;
                    comInfo.cateStr = bean.cateStr;
                    comInfo.comType = bean.comType;
                    comInfo.provinceCode = bean.province;
                    comInfo.province = bean.provinceStr;
                    comInfo.cityCode = bean.city;
                    comInfo.city = bean.cityStr;
                    comInfo.areaCode = bean.area;
                    comInfo.area = bean.areaStr;
                    comInfo.address = bean.address;
                    comInfo.workersNumberStr = bean.workersNumberStr;
                    comInfo.status = bean.status;
                    comInfo.businessLicense = bean.businessLicense;
                    comInfo.contactPerson = bean.contactPerson;
                    comInfo.latitude = bean.latitude;
                    comInfo.longitude = bean.longitude;
                    comInfo.comUserId = bean.comUserId;
                    comInfo.workersNumber = bean.workersNumber;
                    // Both companyImage and logoPath take bean.logoPath.
                    comInfo.companyImage = bean.logoPath;
                    comInfo.logoPath = bean.logoPath;
                    comInfo.companyVideo = bean.companyVideo;
                    comInfo.reason = bean.reason;
                    comInfo.advantage = bean.advantage;
                    comInfo.shortComName = bean.shortComName;
                    svaeView(comInfo);
                }
            }
        });
    }


    //人数规模
    private String getCateNUmber(int position) {
        // Scans the whole array and keeps the entry whose index equals position. Position 2 gives
        // the third entry, and an out-of-range or negative position gives "".
        String[] type = getResources().getStringArray(R.array.qiyeguimo);
        String nun = "";
        for (int i = 0; i < type.length; i++) {
            String s = type[i];
            if (i == position) {
                nun = s;
            }
        }
        return nun;
    }

    /**
     * Fetches the whole industry dictionary and writes "parent-child" for the child whose id
     * matches. For example, parent A with child B shows "A-B". The showLoading here is paired with
     * dismissLoading in both callbacks. If no child matches, the label is set to "".
     */
    private void getCateName(int cateId) {
        showLoading();
        mViewModel.getDictionary(new Callback<ArrayList<DictionaryBean>>() {
            @Override
            public void onSuccess(ArrayList<DictionaryBean> data) {
                String name = "";
                // Each parent's chile list is searched in turn, so a match at any depth-one child
                // is found. More than one match would be appended to the label one after another.
                for (DictionaryBean parent : data) {
                    for (DictionaryBean.ChileBean child : parent.chile) {
                        if (child.id == cateId) {
                            name = name + parent.name + "-";
                            name = name + child.name;
                        }
                    }
                }
                mBinding.industryTv.setText(name);
                dismissLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Stores the record as the shared mComInfo and fills every view from it. A null argument
     * leaves both the field and the views as they were.
     */
    private void svaeView(BusBean.ComInfoBean mComInfo) {
        if (mComInfo != null) {
            this.mComInfo = mComInfo;
            mBinding.busNameTv.setText(mComInfo.comName);
            mBinding.nameEt.setText(mComInfo.contactPerson);
            mConType = mComInfo.comType;
            mBinding.natureTv.setText(getNature(mComInfo.comType));
            // The four address parts are joined with no separator between them.
            mBinding.addressTv.setText(mComInfo.province + mComInfo.city + mComInfo.area + mComInfo.address);
            // Prefers the server's workersNumberStr. Otherwise it looks up the index and appends
            // the count unit, so index 1 shows the second qiyeguimo entry followed by "人".
            mBinding.scaleTv.setText(!TextUtils.isEmpty(mComInfo.workersNumberStr) ? mComInfo.workersNumberStr : getCateNUmber(mComInfo.workersNumber) + "人");
            mBinding.introduceTv.setText(mComInfo.content);
            // The reason label is always filled; whether it is shown depends on the status below.
            mBinding.shenheTv.setText("审核失败原因：" + mComInfo.reason);
            mBinding.jianchengTv.setText(mComInfo.shortComName);
            mBinding.qiyeyoushiTv.setText(getAdvantage(mComInfo.advantage));
            // Images load only when a URL is present; otherwise the view keeps its current image.
            if (!TextUtils.isEmpty(mComInfo.logoPath)) {
                Glide.with(this).load(mComInfo.logoPath).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure)).into(mBinding.logoImg);

            }
            if (!TextUtils.isEmpty(mComInfo.businessLicense)) {
                Glide.with(this).load(mComInfo.businessLicense).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure)).into(mBinding.img);

            }
            if (!TextUtils.isEmpty(mComInfo.status) && mComInfo.status.equals("2")) {
                mBinding.shenheTv.setVisibility(View.VISIBLE);
            }
            // Status "2" shows the reason view. Any other status, or an empty one, hides it.
            if (!TextUtils.isEmpty(mComInfo.status) && mComInfo.status.equals("2")) {
                mBinding.shenheTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.shenheTv.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Joins the entries with commas and no trailing comma: ["a","b","c"] becomes "a,b,c". An empty
     * list returns "".
     */
    private String getAdvantage(List<String> advantage) {
        Log.i("BusinessPerfect", "getAdvantage: " + advantage.toString());
        StringBuilder builder = new StringBuilder();
        if(advantage.size()==0){
            return builder.toString();
        }
        for (int i = 0; i < advantage.size(); i++) {
            builder.append(advantage.get(i));
            if (i != advantage.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }


    //公司性质
    private String getNature(int position) {
        // Same lookup as getCateNUmber but over qiyexingzhi. Position 0 gives the first entry, and
        // an out-of-range position gives "".
        String[] type = getResources().getStringArray(R.array.qiyexingzhi);
        String nun = "";
        for (int i = 0; i < type.length; i++) {
            String s = type[i];
            if (i == position) {
                nun = s;
            }
        }
        return nun;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code CHOOSE_REQUEST is the one openAlbum and takePhoto use. mImgType, set by the
        // tap that opened the picker, decides which field gets the path: 1 for the licence, 0 for
        // the logo.
        // mComInfo starts as an empty record and is replaced once the info is loaded.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first item is read, because both picker paths deliver a single image.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

            // mImgType still holds the value from the last image tap: 1 routes the path to the
            // licence, anything else to the logo.
            if (mImgType == 1) {
                mCompressPath = result.get(0).getPath();
                mComInfo.businessLicense = mCompressPath;
            } else {
                mLogoPath = result.get(0).getPath();
                mComInfo.logoPath=mLogoPath;
            }
            // The preview shows the new local file in the view that matches mImgType.
            if (!TextUtils.isEmpty(result.get(0).getPath())) {
                Glide.with(this).load(result.get(0).getPath()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure)).into(mImgType == 1 ? mBinding.img : mBinding.logoImg);
            }
        }

        // Editor activities return result code 1, and the request code picks the field: 1 name, 2
        // nature, 3 industry, 4 address, 5 scale, 6 introduction, 7 short name. Cases 1, 6 and 7
        // only update text, because save reads those views directly.
        if (resultCode == 1) {
            switch (requestCode) {
                case 1:
                    String busName = data.getStringExtra("busName");
                    mBinding.busNameTv.setText(busName);
                    break;
                case 2:
                    String CompanyName = data.getStringExtra("CompanyName");
                    // Nature and scale both come from XMB_CompanyNatureActivity, so cases 2 and 5
                    // read the same "CompanyName" and "type" extras.
                    mConType = data.getIntExtra("type", 0);
                    mBinding.natureTv.setText(CompanyName);
                    break;
                case 3:
                    String industry = data.getStringExtra("industry");
                    mCateId = data.getStringExtra("cateId");
                    mBinding.industryTv.setText(industry);
                    break;
                case 4:
                    // The returned address replaces mAddress entirely and is later sent to perfect
                    // as-is.
                    mAddress = (AddressBean) data.getSerializableExtra("address");

                    mBinding.addressTv.setText(mAddress.province + mAddress.city + mAddress.area + mAddress.address);
                    break;
                case 5:
                    String scale = data.getStringExtra("CompanyName");
                    mWorkersNumber = data.getIntExtra("type", 0);
                    mBinding.scaleTv.setText(scale);
                    break;
                case 6:
                    String introduce = data.getStringExtra("introduce");

                    mBinding.introduceTv.setText(introduce);
                    break;


                case 7://简称
                    String busName1 = data.getStringExtra("busName");
                    mBinding.jianchengTv.setText(busName1);
                    break;

            }
        }
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * 0 for the logo and 1 for the licence. A tap sets it before the permission check, and it
     * stays until the next image tap.
     */
    private int mImgType;

    /**
     * Each editor launch passes the view's current text so the editor opens on the existing value.
     * Its request code must match the case in onActivityResult that writes the answer back.
     */
    public void initListener() {
        super.initListener();
        mBinding.busNameTv.setOnClickListener(view -> startActivityForResult(XMB_CompanyNameActivity.newIntent(this, mBinding.busNameTv.getText().toString(), "企业名称"), 1));


        mBinding.jianchengTv.setOnClickListener(view -> startActivityForResult(XMB_CompanyNameActivity.newIntent(this, mBinding.jianchengTv.getText().toString(), "企业简称"), 7));
        mBinding.natureTv.setOnClickListener(view -> startActivityForResult(XMB_CompanyNatureActivity.newIntent(this, mBinding.natureTv.getText().toString(), "请选择企业性质"), 2));
        mBinding.industryTv.setOnClickListener(view -> startActivityForResult(XMB_CompanyIndustryActivity.newIntent(this, mBinding.industryTv.getText().toString()), 3));
        mBinding.addressTv.setOnClickListener(view -> {
            // The address picker opens only after location permission is granted. If it is denied,
            // nothing happens.
            checkPermissions(Permission.Group.LOCATION, () -> startActivityForResult(XMB_CompanyAddressActivity.newIntent(this, mAddress), 4));
        });
        // Scale reuses the nature editor with a different title. Its answer returns under request
        // code 5.
        mBinding.scaleTv.setOnClickListener(view -> startActivityForResult(XMB_CompanyNatureActivity.newIntent(this, mBinding.scaleTv.getText().toString(), "选择公司规模"), 5));
        mBinding.introduceTv.setOnClickListener(view -> startActivityForResult(XMB_CompanyIntroduceActivity.newIntent(this, mBinding.introduceTv.getText().toString()), 6));
        // The fixed list of 15 options is built on every tap but used only while mQiyeDate is
        // still null.
        mBinding.qiyeyoushiTv.setOnClickListener(view -> {
            List<CustomBottomBean> customBottomBeans = new ArrayList<>();
            customBottomBeans.add(new CustomBottomBean("五险一金"));
            customBottomBeans.add(new CustomBottomBean("包吃"));
            customBottomBeans.add(new CustomBottomBean("包住"));
            customBottomBeans.add(new CustomBottomBean("双休"));
            customBottomBeans.add(new CustomBottomBean("年底双薪"));
            customBottomBeans.add(new CustomBottomBean("加班补助"));
            customBottomBeans.add(new CustomBottomBean("免费培训"));
            customBottomBeans.add(new CustomBottomBean("环境好"));
            customBottomBeans.add(new CustomBottomBean("岗位轻松"));
            customBottomBeans.add(new CustomBottomBean("住宿补贴"));
            customBottomBeans.add(new CustomBottomBean("五险"));
            customBottomBeans.add(new CustomBottomBean("节日福利"));
            customBottomBeans.add(new CustomBottomBean("伙食补贴"));
            customBottomBeans.add(new CustomBottomBean("住宿环境好"));
            customBottomBeans.add(new CustomBottomBean("+自定义"));
            XMB_CustomBottomDialog customBottomDialog = new XMB_CustomBottomDialog(this);
            customBottomDialog.setData(mQiyeDate == null ? customBottomBeans : mQiyeDate, "选择企业优势", mBinding.qiyeyoushiTv.getText().toString(), true, true);
            customBottomDialog.show();
            // The callback stores the returned list, shows the joined name, and rebuilds
            // mComInfo.advantage from the item titles in order, so the saved advantages follow the
            // dialog's selection.
            customBottomDialog.setCallBack((position, mData, name, type) -> {
                mQiyeDate = mData;
                mBinding.qiyeyoushiTv.setText(name);
                ArrayList<String> strings = new ArrayList<String>();
                for (int i = 0; i < mData.size(); i++) {
                    strings.add(mData.get(i).title);
                }
                mComInfo.advantage = strings;
            });
        });
        // Debounced, so a quick double tap does not open two permission requests or dialogs.
        mBinding.logoImg.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                mImgType = 0;
                checkPermissions(Permission.Group.PHOTO, () -> showTakePhotoDialog());
            }

        });
        mBinding.selectedTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                mImgType = 1;
                checkPermissions(Permission.Group.PHOTO, () -> showTakePhotoDialog());
            }

        });
        mBinding.shifanTv.setOnClickListener(view -> startActivity(XMB_ShifangActivity.class, null));
        // Checks run top to bottom. The first empty field shows its own hint as a toast, and the
        // save stops there.
        mBinding.saveBt.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mBinding.busNameTv.getText().toString())) {
                showOneToast(mBinding.busNameTv.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(mBinding.jianchengTv.getText().toString())) {
                showOneToast(mBinding.jianchengTv.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(mBinding.nameEt.getText().toString())) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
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
            if (TextUtils.isEmpty(mBinding.qiyeyoushiTv.getText().toString())) {
                showOneToast(mBinding.qiyeyoushiTv.getHint().toString());
                return;
            }
            // Only the lower bound is enforced here: 19 characters are rejected and 20 pass.
            if (TextUtils.isEmpty(mBinding.introduceTv.getText().toString()) || mBinding.introduceTv.getText().toString().length() < 20) {
                showOneToast("请填写公司介绍，最少20个字，不能超过3000字");
                return;
            }
            // These two checks read mComInfo, so images already stored on the server pass without
            // being picked again.
            if (TextUtils.isEmpty(mComInfo.logoPath)) {
                showOneToast("请上传企业照片");
                return;
            }
            if (TextUtils.isEmpty(mComInfo.businessLicense)) {
                showOneToast("请上传营业执照");
                return;
            }
            // Only upload when a new local image was picked
            if (TextUtils.isEmpty(mLogoPath) && TextUtils.isEmpty(mCompressPath)) {
                // With nothing new to upload, a null list keeps the image URLs already in
                // mComInfo.
                registeredenterprise(null);
            } else {
                // Uploads need OSS credentials first. save runs only once they arrive. On failure
                // the loading shown here is dismissed.
                checkPermissions(Permission.Group.PHOTO, () -> {
                    showLoading();
                    mViewModel.getOssConfig(new Callback<OssConfigBean>() {
                        @Override
                        public void onSuccess(OssConfigBean data) {
                            save(data);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            dismissLoading();
                            showOneToast(msg);
                        }
                    });

                });
            }
        });
    }

    /**
     * Builds the upload list logo first, then licence. registeredenterprise relies on this order
     * to map the returned URLs back. For example, when both are picked the paths are [logo,
     * licence].
     */
    final void save(OssConfigBean data) {
        List<String> paths = new ArrayList<>();
        if (!TextUtils.isEmpty(mLogoPath)) {
            paths.add(mLogoPath);
        }
        if (!TextUtils.isEmpty(mCompressPath)) {
            paths.add(mCompressPath);
        }

        // The shared uploader is set up with the fetched OSS config before each upload.
        AliOssUtils aliOssUtils = AliOssUtils.getInstance();
        aliOssUtils.init(this, data);
        aliOssUtils.uploadFiles(new AliOssUtils.MultiUploadFileListener() {
            @Override
            public void uploadProgress(String objectKey, long currentSize, long totalSize) {

            }

            @Override
            public void uploadSuccess(List<String> list) {
                // The loading shown by the save handler stays up through the upload and is
                // dismissed in perfect's callbacks.
                registeredenterprise(list);
            }


            // A failed upload dismisses the loading and reports the code, so the form can be
            // saved again.
            @Override
            public void uploadFailed(String code) {
                dismissLoading();
                showOneToast(code);
            }

        }, paths);
    }

    //注册
    private void registeredenterprise(List<String> list) {

        // Maps uploaded URLs back by position. With one URL, whichever local path is set takes
        // list[0]; for example, only a licence picked gives businessLicense = list[0]. With two
        // URLs, the logo takes list[0] and the licence list[1], matching save's order.
        if (list != null)
            if (list.size() == 1) {
                if (!TextUtils.isEmpty(mLogoPath)) {
                    mComInfo.logoPath = list.get(0);
                }
                if (!TextUtils.isEmpty(mCompressPath)) {
                    mComInfo.businessLicense = list.get(0);
                }

            } else {
                if (!TextUtils.isEmpty(mLogoPath)) {
                    mComInfo.logoPath = list.get(0);

                }
                if (!TextUtils.isEmpty(mCompressPath)) {
                    mComInfo.businessLicense = list.get(1);
                }
            }
        // The short name is copied into mComInfo because perfect receives the whole record.
        mComInfo.shortComName=mBinding.jianchengTv.getText().toString();
        showLoading();
        // The two indexes are sent as strings through concatenation, so mConType 3 becomes "3".
        mViewModel.perfect(mBinding.busNameTv.getText().toString(), mBinding.nameEt.getText().toString(), mConType + "", mCateId, mWorkersNumber + "",
                mComInfo.businessLicense, mBinding.introduceTv.getText().toString(), mComInfo, mAddress, mType, new Callback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissLoading();
                        // A successful save closes the screen.
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        dismissLoading();
                        showOneToast(msg);
                    }
                });
    }

    /**
     * Runs onGranted once the permissions are granted, at once or after the system asks the user.
     */
    private void checkPermissions(String[] permissions, Runnable onGranted) {
        // If the user denies the permissions, the empty onDenied leaves the action unrun and shows
        // nothing.
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all, int[] codes) {
                        onGranted.run();
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never, int[] codes) {
                    }
                });
    }

    //选择拍照或相册
    private void showTakePhotoDialog() {
        // Shows the camera-or-album choice. Both options return through onActivityResult under
        // CHOOSE_REQUEST.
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

    //打开相册
    private void openAlbum() {
        // Both the album and the camera return through request code CHOOSE_REQUEST, and a single
        // image is enforced by min and max of 1.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The camera is opened with no selection limits set. onActivityResult reads only the first
     * result in either case.
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
