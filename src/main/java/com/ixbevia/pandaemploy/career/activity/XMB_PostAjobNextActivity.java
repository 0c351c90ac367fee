/*
 * Second step of posting or editing a job: it reads the job bean and optional stored position info
 * from the intent, shows the fields for the chosen pay type, validates input and sends it through
 * the view model's addPosition. initView builds the four-entry pay-type grid and, in edit mode,
 * fills every field from the stored info. initListener wires the pickers, the child screens
 * (request codes 1–4) and the text watchers. Those watchers feed computationalTimeSystem, which
 * recomputes the take-home estimate from shared state: mPayType, the hour and off-day values and
 * the subsidy and deduction lists. On a successful save it sets result 1 and finishes.
 */
package com.ixbevia.pandaemploy.career.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.career.adapter.XMB_PostJobNextAdapter;
import com.ixbevia.pandaemploy.career.bean.CustomBottomBean;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;
import com.ixbevia.pandaemploy.career.bean.XMB_PostAjobNextBean;
import com.ixbevia.pandaemploy.career.bean.XMB_SalaryBean;
import com.ixbevia.pandaemploy.career.bean.XMB_SubsidyBean;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewMode;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewModeFactory;
import com.ixbevia.pandaemploy.career.view.XMB_AgeBottomDialog;
import com.ixbevia.pandaemploy.career.view.XMB_CustomBottomDialog;
import com.ixbevia.pandaemploy.databinding.ActivityXmbPostAJobNextBinding;
import com.ixbevia.pandaemploy.login.activity.XMB_CompanyAddressActivity;
import com.ixbevia.pandaemploy.login.bean.AddressBean;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.permissions.OnPermissionCallback;
import com.zt.basemodule.view.permissions.Permission;
import com.zt.basemodule.view.permissions.XXPermissions;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**发布职位下一页
 *
 */
public class XMB_PostAjobNextActivity extends BaseMvvmActivity<ActivityXmbPostAJobNextBinding, XMB_CareerViewMode> {

    /**
     * Read from the "bean" extra in initView before any listener can fire; every click handler
     * reads its posType, and posType 0 selects the layout where the pay-type grid is hidden.
     */
    private XMB_PostAjobNextBean mNextBean;
    /**
     * Six piece-type labels built in initView; the picker's 0-based position plus 1 becomes
     * mPieceType, so the list order fixes the stored codes.
     */
    private ArrayList<CustomBottomBean> mList;
    //计件方式
    private int mPieceType;
    private XMB_PostJobNextAdapter mAdapter;
    //结算方式
    private int mPayType =-1;
    //工作时长天
    private int mDayTime = 8;
    /**
     * Upper end of the hours range, only shown for pay types 0 and 2; reset to 24 whenever the pay
     * type changes.
     */
    private int mMaxDayTime =24;
    //月休天数
    private int mMonthTime =1;
    /**
     * Upper end of the monthly off-day range, only shown for pay types 0 and 2; reset to 8
     * whenever the pay type changes.
     */
    private int mMaxMonthTime =8;
    //工作地址
    private AddressBean mAddress;
    private Gson mGson;
    //公开联系方式
    private int mGongkai=0;
    private List<XMB_SubsidyBean> mSubsidylist;//补贴
    private List<XMB_SubsidyBean> mDeductionList;//代扣代缴
    /**
     * Null for a new post; non-null switches initView into edit mode and makes saveType refill
     * pingshijiabanEt.
     */
    private XMB_CareerTypeDetailBean.PosInfoBean mInfoBean;//编辑时候传过来的

    private String mProvince;//省
    private String mCity;//市
    private String mArea;//区

    /**
     * Both beans travel as extras and are read back with getSerializableExtra; infoBean may be
     * null when a new job is posted.
     */
    public static Intent newIntent(Context context, XMB_PostAjobNextBean bean, XMB_CareerTypeDetailBean.PosInfoBean infoBean){
        Intent intent=new Intent(context,XMB_PostAjobNextActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("infoBean",infoBean);
        return intent;
    }
    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_post_a_job_next;
    }

    @Override
    public int onBindVariableId() {
        return 0;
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
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Limits the phone field to digits and hyphens so a landline with area code and extension
        // can be typed; the save handler then checks only the first character.
        mBinding.phoneEt.setKeyListener(DigitsKeyListener.getInstance("1234567890-"));
        showStatusBarWhite(mBinding.titlebar);
        //点击补贴
        mBinding.butieTv.setOnClickListener(v -> {
            // Request code 1; the current subsidy list is passed in, and the edited list comes
            // back under "list" in onActivityResult.
            startActivityForResult(XMB_SubsidyActivity.newIntent(XMB_PostAjobNextActivity.this,"补贴",mSubsidylist),1);
        });
        //点击代扣代缴
        mBinding.daikouTv.setOnClickListener(view -> {
            // Request code 2; the deduction list round-trips the same way as the subsidy list.
            startActivityForResult(XMB_SubsidyActivity.newIntent(XMB_PostAjobNextActivity.this,"代扣代缴",mDeductionList),2);
        });
        //点击工作时长
        mBinding.gongzuoshichangTv.setOnClickListener(view -> {
            // True for the posType 0 layout and for pay types 1 and 3, the same cases in which the
            // callback below shows a single value instead of a range; it is passed as the dialog's
            // last argument.
            boolean check = false;
            if (mNextBean.posType == 0 || mPayType == 1 || mPayType == 3){
                check = true;
            }
             XMB_AgeBottomDialog dialog= new XMB_AgeBottomDialog(XMB_PostAjobNextActivity.this);
            if (mNextBean.posType == 0){
                // The first argument maps the current hours onto 0–100 over the 8–24 span: 12
                // hours gives (12−8)/16×100 = 25, and 8 is mapped to 0 directly.
                dialog.setData(mDayTime == 8?0: (((double) mDayTime - 8) / 16)*100, 100, "每天工作时长", "小时", 8, 24,check);
            }else if (mPayType == 1 || mPayType == 3){
                dialog.setData(mDayTime == 8?0: (((double) mDayTime - 8) / 16)*100, 100, "每天工作时长", "小时", 8, 24,check);
            }else {
                // For pay types 0 and 2 the upper hours are mapped the same way, e.g. mMaxDayTime
                // 16 gives (16−8)/16×100 = 50, with 24 mapped straight to 100.
                dialog.setData(mDayTime == 8?0: (((double) mDayTime - 8) / 16)*100, (mMaxDayTime == 24 ? 100:(((double) mMaxDayTime - 8) / 16)*100), "每天工作时长", "小时", 8, 24,check);
            }
            dialog.show();
            // Both returned values are stored even when only the first is shown, then the estimate
            // is recomputed with the new hours.
            dialog.setCallBack((max, max2) -> {
                mDayTime =max;
                mMaxDayTime =max2;
                if (mNextBean.posType == 0){
                    mBinding.gongzuoshichangTv.setText(max+"小时");
                }else if (mPayType == 1 ||  mPayType == 3){
                    mBinding.gongzuoshichangTv.setText(max+"小时");
                }else {
                    mBinding.gongzuoshichangTv.setText(max+"-"+max2+"小时");
                }
                computationalTimeSystem();
            });
        });
        //点击月休
        mBinding.yuexiuTv.setOnClickListener(view -> {
             XMB_AgeBottomDialog dialog= new XMB_AgeBottomDialog(XMB_PostAjobNextActivity.this);
            if (mNextBean.posType == 0){
                // Off days map onto 0–100 over the 1–8 span in 7 steps: 3 days gives (3−1)/7×100 ≈
                // 28.57, and 1 is mapped to 0 directly.
                dialog.setData(mMonthTime == 1?0: (((double) mMonthTime - 1) / 7)*100, 100, "月休天数", "天", 1, 8,true);
            } else if (mPayType == 1 ||  mPayType == 3){
                dialog.setData(mMonthTime == 1?0: (((double) mMonthTime - 1) / 7)*100, 100, "月休天数", "天", 1, 8,true);
            }else {
                // In the range case this dialog passes false as its last argument, while the hours
                // dialog in the matching branch passes its computed check.
                dialog.setData(mMonthTime == 1?0: (((double) mMonthTime - 1) / 7)*100, (mMaxMonthTime == 8 ? 100:(((double) mMaxMonthTime - 1) / 7)*100), "月休天数", "天", 1, 8,false);
            }
            dialog.show();
            // The off-day bounds are stored as returned, and the label follows the same
            // single-or-range rule as the hours label.
            dialog.setCallBack((max, max2) -> {
                mMonthTime =max;
                mMaxMonthTime =max2;
                if (mNextBean.posType == 0){
                    mBinding.yuexiuTv.setText(max+"天");
                }else if (mPayType == 1 ||  mPayType == 3){
                    mBinding.yuexiuTv.setText(max+"天");
                }else {
                    mBinding.yuexiuTv.setText(max+"-"+max2+"天");
                }
               computationalTimeSystem();
            });
        });
        //点击计件方式
        mBinding.jijianfangshiTv.setOnClickListener(view -> {
            XMB_CustomBottomDialog dialog=new XMB_CustomBottomDialog(this);
            // The picker gets the six labels and the label currently shown in the field.
            dialog.setData(mList,"选择计件方式",mBinding.jijianfangshiTv.getText().toString(),false,false);
            dialog.show();
            dialog.setCallBack((isChecked, selectedList, nameStr, position) -> {
                mBinding.jijianfangshiTv.setText(nameStr);
                // Converts the 0-based position to the stored code 1–6, e.g. "按重计算" at index 4
                // becomes 5.
                mPieceType=position+1;
            });
        });
        //点击地址
        mBinding.addressTv.setOnClickListener(view -> {
            // The address picker opens with request code 3 only once the location group is
            // granted; on a denial nothing happens, because the denial callback is empty.
            checkPermissions(Permission.Group.LOCATION, () -> startActivityForResult(XMB_CompanyAddressActivity.newIntent(this,mAddress),3));
        });
        //薪资补充
        mBinding.xinzibuchongTv.setOnClickListener(view -> {
            // Request code 4; the current supplement text is passed for editing, and the new text
            // comes back under "introduce".
            startActivityForResult(XMB_SalarySupplementActivity.newIntent(this,mBinding.xinzibuchongTv.getText().toString()),4);
        });
        //公开联系方式
        mBinding.gongkaiTv.setOnClickListener(view -> {
            // Each tap flips both the view's selected state and mGongkai, so the two never
            // disagree.
            if (mBinding.gongkaiTv.isSelected()){
                mGongkai=0;
                mBinding.gongkaiTv.setSelected(false);
            }else {
                mBinding.gongkaiTv.setSelected(true);
                mGongkai=1;
            }
        });
        //点击到手工资生成工资
        mBinding.daoshougongziLl.setOnClickListener(view -> {
            // The estimate text is only filled by computationalTimeSystem when all its inputs are
            // present, so an empty field means nothing has been computed yet.
            if (TextUtils.isEmpty(mBinding.daoshougongziTv.getText().toString())){
                showOneToast("请填写相关生成到手工资！");
                return;
            }
            // Only the lower hour and off-day values are passed on; the upper range bounds are not
            // part of this bean.
            XMB_SalaryBean bean=new XMB_SalaryBean();
            bean.dixin=mBinding.dixinEt.getText().toString();
            bean.pingshijianban=mBinding.pingshijiabanEt.getText().toString();
            bean.zhoumojiaban=mBinding.zhoumojiabanEt.getText().toString();
            bean.mDayTime=mDayTime;
            bean.mMonthTime=mMonthTime;
            bean.mSubsidylist=mSubsidylist;
            bean.mDeductionList=mDeductionList;
            bean.mPayType=mPayType;
            startActivity(XMB_SalaryActivity.newIntent(this,bean));
        });
        //发布
        mBinding.saveTv.setOnClickListener(view -> {
            // The payday is checked first for every pay type, and its hint doubles as the error
            // message.
            if (TextUtils.isEmpty(mBinding.faxinriEt.getText().toString())){
                showOneToast(mBinding.faxinriEt.getHint().toString());
                return;
            }
            // Checks that depend on the pay type; −1, the posType 0 layout, matches no case, so
            // only the common checks after the switch apply to it.
            switch (mPayType){
                //月薪制
                case 0:
                    if (TextUtils.isEmpty(mBinding.jibengongziLiftEt.getText().toString())){
                        showOneToast("请输入基本工资范围值");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.jibengongziRightEt.getText().toString())){
                        showOneToast("请输入基本工资范围值");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.zongheyueziLiftEt.getText().toString())){
                        showOneToast("请输入综合月薪范围值");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.zongheyueziRightEt.getText().toString())){
                        showOneToast("请输入综合月薪范围值");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.xinzibuchongTv.getText().toString())){
                        showOneToast(mBinding.xinzibuchongTv.getHint().toString());
                        return;
                    }
                    String zlift =mBinding.jibengongziLiftEt.getText().toString();
                    String zRight =mBinding.jibengongziRightEt.getText().toString();
                    String zzlift =mBinding.zongheyueziLiftEt.getText().toString();
                    String zzRight =mBinding.zongheyueziRightEt.getText().toString();
                    //比较基本工资值的大小
                    double z1 = Double.parseDouble(zlift);
                    double z2 = Double.parseDouble(zRight);
                    if (z1 > z2) {
                        showOneToast("基本工资的最低工资不能高于它的最高工资");
                        return;
                    }
                    //比较综合工资值的大小
                    double zz1 = Double.parseDouble(zzlift);
                    double zz2 = Double.parseDouble(zzRight);
                    if (zz1 > zz2) {
                        showOneToast("综合月薪的最低工资不能高于它的最高工资");
                        return;
                    }
                    break;
                // Pay type 1 requires base pay, weekday and weekend overtime rates and a deduction
                // choice, the same inputs computationalTimeSystem needs for its estimate.
                case 1:
                    if (TextUtils.isEmpty(mBinding.dixinEt.getText().toString())){
                        showOneToast(mBinding.dixinEt.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.pingshijiabanEt.getText().toString())){
                        showOneToast(mBinding.pingshijiabanEt.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.zhoumojiabanEt.getText().toString())){
                        showOneToast(mBinding.zhoumojiabanEt.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.daikouTv.getText().toString())){
                        showOneToast(mBinding.daikouTv.getHint().toString());
                        return;
                    }
                    break;
                // Pay type 2 needs the overall monthly range, a piece type and the salary
                // supplement; there is no basic-pay range here.
                case 2:
                    if (TextUtils.isEmpty(mBinding.zongheyueziLiftEt.getText().toString())){
                        showOneToast("请输入综合月薪范围值");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.zongheyueziRightEt.getText().toString())){
                        showOneToast("请输入综合月薪范围值");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.jijianfangshiTv.getText().toString())){
                        showOneToast(mBinding.jijianfangshiTv.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.xinzibuchongTv.getText().toString())){
                        showOneToast(mBinding.xinzibuchongTv.getHint().toString());
                        return;
                    }
                    String zzz1 =mBinding.zongheyueziLiftEt.getText().toString();
                    String zzz2 =mBinding.zongheyueziRightEt.getText().toString();
                    //比较综合工资值的大小
                    double zzz = Double.parseDouble(zzz1);
                    double zzzz = Double.parseDouble(zzz2);
                    if (zzz > zzzz) {
                        showOneToast("综合月薪的最低工资不能高于它的最高工资");
                        return;
                    }
                  break;
                // Pay type 3 only needs the hourly rate, which shares the pingshijiabanEt field,
                // and a deduction choice.
                case 3:
                    if (TextUtils.isEmpty(mBinding.pingshijiabanEt.getText().toString())){
                        showOneToast(mBinding.pingshijiabanEt.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.daikouTv.getText().toString())){
                        showOneToast(mBinding.daikouTv.getHint().toString());
                        return;
                    }
                    break;
                 }
            // From here on the checks apply to every pay type: hours, off days, address, contact
            // person and phone.
            if (TextUtils.isEmpty(mBinding.gongzuoshichangTv.getText().toString())){
                showOneToast(mBinding.gongzuoshichangTv.getHint().toString());return;
            }
            if (TextUtils.isEmpty(mBinding.yuexiuTv.getText().toString())){
                showOneToast(mBinding.yuexiuTv.getHint().toString());return;
            }
            if (TextUtils.isEmpty(mBinding.addressTv.getText().toString())){
                showOneToast(mBinding.addressTv.getHint().toString());return;
            }
            if (TextUtils.isEmpty(mBinding.lianxirenEt.getText().toString())){
                showOneToast(mBinding.lianxirenEt.getHint().toString());return;
            }
            // Only the first character is validated: a leading '-' or a digit above 1 is rejected,
            // so "138…" and "010-…" pass and "2…" does not.
            String phone = mBinding.phoneEt.getText().toString();
            if (TextUtils.isEmpty(phone)){
                showOneToast(mBinding.phoneEt.getHint().toString());
                return;
            }else {
                String first = phone.substring(0, 1);
                 if (first.equals("-")){
                     showOneToast("电话填写错误，请参考格式138********或固话010-878****（分机号选填）");
                     return;
                 }else if (Integer.parseInt(first)>1){
                     showOneToast("电话填写错误，请参考格式138********或固话010-878****（分机号选填）");
                     return;
                 }
            }
            mGson.toJson(mSubsidylist);
            //走网络请求
            showLoading();
            // Every field is sent whatever the layout shows, with numbers as strings; each list is
            // sent as JSON, or as "" when it was never set; mInfoBean carries the edit context.
            mViewModel.addPosition(mNextBean,mAddress,mBinding.faxinriEt.getText().toString(),mBinding.jibengongziLiftEt.getText().toString(),mBinding.jibengongziRightEt.getText().toString(),
                    mBinding.zongheyueziLiftEt.getText().toString(),mBinding.zongheyueziRightEt.getText().toString(),mDayTime+"",mMaxDayTime+"",mMonthTime+"",
                    mMaxMonthTime+"",mBinding.xinzibuchongTv.getText().toString(),mBinding.lianxirenEt.getText().toString(),mBinding.phoneEt.getText().toString(),mGongkai+"",
                    mBinding.pingshijiabanEt.getText().toString(),mBinding.pingshijiabanEt.getText().toString(),mBinding.zhoumojiabanEt.getText().toString(),mSubsidylist == null?"":mGson.toJson(mSubsidylist),mDeductionList == null?"" : mGson.toJson(mDeductionList),mPayType,mBinding.dixinEt.getText().toString(),mPieceType,mInfoBean, new Callback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            dismissLoading();
                            // Result code 1 tells the caller the position was saved before this
                            // screen closes.
                            setResult(1);
                            finish();
                        }
                        @Override
                        public void onFailed(int errCode, String errorMsg) {
                            dismissLoading();
                            // On failure the screen stays open with its input intact, and the
                            // server message is shown.
                            showOneToast(errorMsg);
                        }
                    });
        });
        //生成到手工资需要调用的地方
        initAddTextChangedListener();
        savetextChangedListener(mBinding.faxinriEt);
        savetextChangedListener(mBinding.dixinEt);
        savetextChangedListener(mBinding.pingshijiabanEt);
        savetextChangedListener(mBinding.zhoumojiabanEt);
    }

    /**
     * Recomputes the estimate whenever the field holds text; clearing the field does nothing here.
     */
    private void savetextChangedListener(EditText faxinriEt) {
        faxinriEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)){
                    computationalTimeSystem();
                }
            }
        });
    }
    /**
     * Runs onGranted once the permissions are granted, at once or after the system asks the user.
     */
    private void checkPermissions(String[] permissionsIndex, Runnable onGranted) {
        // The request goes through XXPermissions for the whole permission group; onGranted runs
        // inside the grant callback, so the action happens asynchronously after the request.
        XXPermissions permissions= XXPermissions.with(this);
        permissions.permission(permissionsIndex);
        permissions.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean isAll, int[] grantResults) {
                onGranted.run();
            }

            @Override
            public void onDenied(List<String> denied, boolean quick, int[] grantResults) {
            }
        });
    }

    //点击生成工资需要的监听生效
    private void initAddTextChangedListener() {
        // The payday must be 1–31: "32" or "0" shows the toast and empties the field.
        mBinding.faxinriEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)){
                    if (Integer.parseInt(editable.toString()) >= 32 || Integer.parseInt(editable.toString()) <1) {
                        showOneToast("发薪日只能填写1-31之间的数字");
                        // Clearing re-enters afterTextChanged with empty text, which the isEmpty
                        // guard ignores, so it does not loop.
                        mBinding.faxinriEt.setText("");
                    }
                }
            }
        });
        // Recomputes when the weekday overtime rate, or the hourly rate in the other layouts, is
        // non-empty.
        mBinding.pingshijiabanEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)){
                    computationalTimeSystem();
                }
            }
        });
        mBinding.zhoumojiabanEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
               // Unlike the other watchers, clearing the weekend rate also blanks the estimate.
               if (!TextUtils.isEmpty(editable)){
                   computationalTimeSystem();
               }else {
                   mBinding.daoshougongziTv.setText("");
               }
            }
        });
        mBinding.faxinriEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)){
                    if (Integer.parseInt(editable.toString()) >= 32 || Integer.parseInt(editable.toString()) <1) {
                        showOneToast("发薪日只能填写1-31之间的数字");
                       mBinding.faxinriEt.setText("");
                    }
                }
            }
        });
    }

    /**
     * Fills daoshougongziTv only for pay type 1 and for types 3 and −1; for types 0 and 2 it
     * leaves the text untouched, and it also returns without change while any needed input is
     * empty.
     */
    private void computationalTimeSystem() {
        //21.75 为每月平均应出勤天数
        if (mPayType == 1){
            if (TextUtils.isEmpty(mBinding.dixinEt.getText().toString()) || TextUtils.isEmpty(mBinding.pingshijiabanEt.getText().toString())
                    || TextUtils.isEmpty(mBinding.zhoumojiabanEt.getText().toString())
                    || TextUtils.isEmpty(mBinding.gongzuoshichangTv.getText().toString())
                    || TextUtils.isEmpty(mBinding.yuexiuTv.getText().toString())
                    || TextUtils.isEmpty(mBinding.daikouTv.getText().toString())){
                return;
            }
            //平时加班工资计算
            float pingshi1 = Float.parseFloat(mBinding.pingshijiabanEt.getText().toString())*21.75f*(mDayTime-8);
            //休息日加班工资
             float pingshi2 = Float.parseFloat(mBinding.zhoumojiabanEt.getText().toString())*(30-mMonthTime-21.75f)*mDayTime;
            // Sums the lower and upper amounts of all subsidies; a null list counts as 0.
            float butie =0;
            float butie1=0;
             if (mSubsidylist != null){
                 for (int i=0;i<mSubsidylist.size();i++){
                     XMB_SubsidyBean bean = mSubsidylist.get(i);
                     butie += bean.min;
                     butie1 += bean.max;
                 }
             }
             // Sums the lower and upper amounts of all deductions; a null list counts as 0.
             float dai1=0;
             float dai11=0;
            if (mDeductionList != null){
                for (int i=0;i<mDeductionList.size();i++){
                    XMB_SubsidyBean bean = mDeductionList.get(i);
                    dai1 += bean.min;
                    dai11 += bean.max;
                }
            }
            float  minPay =0;
            float   maxPay =0;
            // The low end takes the lowest subsidies and the highest deductions, and the high end
            // the reverse, so low never exceeds high; base 2000 + 870 + 1275 with subsidies
            // 100–200 and deductions 50–80 gives 4165.00-4295.00.
            minPay = Float.parseFloat(mBinding.dixinEt.getText().toString()) + pingshi1+pingshi2 + butie -dai11;
            maxPay = Float.parseFloat(mBinding.dixinEt.getText().toString()) + pingshi1+ pingshi2 + butie1 -dai1;
            // The ".00" pattern forces two decimals but no leading zero, so 0.5 prints as ".50".
            DecimalFormat df = new DecimalFormat(".00");
            mBinding.daoshougongziTv.setText(df.format(minPay)+"-"+df.format(maxPay));
            //实发工资
        }else if (mPayType == 3 || mPayType == -1){
            if (TextUtils.isEmpty(mBinding.pingshijiabanEt.getText().toString())
                    || TextUtils.isEmpty(mBinding.gongzuoshichangTv.getText().toString())
                    || TextUtils.isEmpty(mBinding.yuexiuTv.getText().toString())
                    || TextUtils.isEmpty(mBinding.daikouTv.getText().toString())){
                return;
            }
           //实出勤天数
            float jisuan = 30-mMonthTime;
            //实发工资天数X每天的
            float shifagongzi = jisuan*mDayTime;

            float dai1=0;
            float dai11=0;
            if (mDeductionList != null){
                for (int i=0;i<mDeductionList.size();i++){
                    XMB_SubsidyBean bean = mDeductionList.get(i);
                    dai1 += bean.min;
                    dai11 += bean.max;
                }
            }
            //到手工资 = 工价*实际工作小时数-代扣代缴费用
            float minPay = Float.parseFloat(mBinding.pingshijiabanEt.getText().toString())*shifagongzi-dai11;
            float maxPay = Float.parseFloat(mBinding.pingshijiabanEt.getText().toString())*shifagongzi-dai1;
            DecimalFormat df = new DecimalFormat(".00");
            mBinding.daoshougongziTv.setText(df.format(minPay)+"-"+df.format(maxPay));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 && resultCode == 1){
            mBinding.xinzibuchongTv.setText(data.getStringExtra("introduce"));
        }
        if (requestCode == 1 && resultCode == 1){
            mSubsidylist = (List<XMB_SubsidyBean>) data.getSerializableExtra("list");
            // An empty or null list clears the label; recomputing happens only when items remain.
            if (mSubsidylist != null && mSubsidylist.size() != 0){
                String dateList = getDateString(mSubsidylist);
                mBinding.butieTv.setText(dateList);
                computationalTimeSystem();
            }else {
                mBinding.butieTv.setText("");
            }
        }
        if (requestCode == 2 && resultCode == 1){
            mDeductionList = (List<XMB_SubsidyBean>) data.getSerializableExtra("list");
            if (mDeductionList != null && mDeductionList.size() != 0){
                String dateList = getDateString(mDeductionList);
                mBinding.daikouTv.setText(dateList);
                computationalTimeSystem();
            }else {
                mBinding.daikouTv.setText("");
            }
        }
        if (requestCode == 3 && resultCode == 1){
            mAddress = (AddressBean) data.getSerializableExtra("address");
            // The label joins province, city, area and street with no separator.
            mBinding.addressTv.setText(mAddress.province+mAddress.city+mAddress.area+mAddress.address);
        }
    }

    /**
     * Joins the value of each item with commas, e.g. items "A" and "B" give "A,B"; an empty list
     * gives "".
     */
    private String getDateString(List<XMB_SubsidyBean> list) {
        String date="";
        List<String> strs=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            XMB_SubsidyBean bean = list.get(i);
            strs.add(bean.value);
        }
        for (int i=0;i<strs.size();i++){
            date +=strs.get(i);
            if (i != strs.size()-1){
                date += ",";
            }
        }
        return date;
    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        mGson = new Gson();
        // The extra must be present, since posType is read right away.
        mNextBean = (XMB_PostAjobNextBean) getIntent().getSerializableExtra("bean");
        // posType 0 hides the pay-type grid and shows the hourly-rate layout, leaving mPayType at
        // −1.
        if (mNextBean.posType == 0){
            mBinding.recyclerViewLl.setVisibility(View.GONE);
            mBinding.jibengongziLl.setVisibility(View.GONE);
            mBinding.zongheyueziLl.setVisibility(View.GONE);
            mBinding.jijianfangshiLl.setVisibility(View.GONE);
            mBinding.xinzibuchongLl.setVisibility(View.GONE);
            mBinding.pingshijiabanLl.setVisibility(View.VISIBLE);
            mBinding.pingshijiabanTittleTv.setText("工价");
            mBinding.pingshijiabanEt.setHint("请输入工价");
            mBinding.daikouLl.setVisibility(View.VISIBLE);
            mBinding.daoshougongziLl.setVisibility(View.VISIBLE);
        }else {
            //默认月薪制
            mPayType=0;
        }
        // Index order matters: index + 1 is the piece code, with codes 5 and 6 remapped in edit
        // mode below.
        mList=new ArrayList<>();
        mList.add(new CustomBottomBean("按件计算"));
        mList.add(new CustomBottomBean("集体计件"));
        mList.add(new CustomBottomBean("班组计件"));
        mList.add(new CustomBottomBean("按单计算"));
        mList.add(new CustomBottomBean("按重计算"));
        mList.add(new CustomBottomBean("其他"));
        // Grid positions 0–3 are the pay-type codes used by saveType, the save checks and
        // computationalTimeSystem.
        List<String> strs=new ArrayList<>();
        strs.add("月薪制");
        strs.add("计时制");
        strs.add("计件制");
        strs.add("小时制");

        // Four columns put all four pay types on one row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        mAdapter = new XMB_PostJobNextAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(strs);
        //默认选择
        mAdapter.setPosition(0);
        // A tap updates the layout and mPayType and recomputes, then clears the hour and off-day
        // labels and resets their bounds, because single and range display differ between types.
        mAdapter.setOnItemClickListener((baseRecyclerAdapter, viewHolder, i) -> {
            saveType(i);
            mPayType=i;
            computationalTimeSystem();
            mBinding.yuexiuTv.setText("");
            mBinding.gongzuoshichangTv.setText("");
            mDayTime =8;
            mMaxDayTime=24;
            //月休天数
            mMonthTime =1;
            mMaxMonthTime=8;
        });
        //编辑时候传过来的
        mInfoBean = (XMB_CareerTypeDetailBean.PosInfoBean) getIntent().getSerializableExtra("infoBean");
        if (mInfoBean != null){
            mBinding.titlebar.setTitle("修改职位");
            mBinding.saveTv.setText("立即修改");
            //发薪日
            mBinding.faxinriEt.setText(mInfoBean.payDay);
            if (mNextBean.posType != 0){
                // Stored pay type 0 becomes grid position 1 and stored 1 becomes position 0; any
                // other value is used as the position unchanged.
                switch (mInfoBean.payType){
                    case 0:
                        mPayType=1;
                        saveType(1);
                        break;
                    case 1:
                        mPayType=0;
                        saveType(0);
                        break;
                    default:
                        mPayType=mInfoBean.payType;
                        saveType(mPayType);
                        break;
                }
            }
            //基本工资
            mBinding.jibengongziLiftEt.setText(mInfoBean.monthMinSalary);
            mBinding.jibengongziRightEt.setText(mInfoBean.monthMaxSalary);
            //综合月薪
            mBinding.zongheyueziLiftEt.setText(mInfoBean.minSalary);
            mBinding.zongheyueziRightEt.setText(mInfoBean.maxSalary);
               // Same single-or-range display rule as the pickers, but read from the stored info's
               // posType.
               if (mPayType == 1 || mPayType == 3 || mInfoBean.posType == 0){
                   mBinding.gongzuoshichangTv.setText(mInfoBean.dayTime+"小时");
                   mBinding.yuexiuTv.setText(mInfoBean.monthTime+"天");
               }else {
                   mBinding.gongzuoshichangTv.setText(mInfoBean.dayTime+"-"+mInfoBean.maxDayTime+"小时");
                   mBinding.yuexiuTv.setText(mInfoBean.monthTime+"-"+mInfoBean.maxMonthTime+"天");
               }
            mDayTime =mInfoBean.dayTime;
            mMaxDayTime =mInfoBean.maxDayTime;
            // The stored month values are cast to int, so a fraction is dropped, e.g. 4.5 becomes
            // 4.
            mMonthTime =(int)mInfoBean.monthTime;
            mMaxMonthTime =(int)mInfoBean.maxMonthTime;
            //薪资补充
            mBinding.xinzibuchongTv.setText(mInfoBean.salarySupplement);
            //联系人
            mBinding.lianxirenEt.setText(mInfoBean.contactPerson);
            //手机号
            mBinding.phoneEt.setText(mInfoBean.iphone);
            // Any non-zero stored value shows the toggle as selected and is sent back unchanged.
            mGongkai = mInfoBean.publicContact;
            if (mInfoBean.publicContact ==0){
                mBinding.gongkaiTv.setSelected(false);
            }else {
                mBinding.gongkaiTv.setSelected(true);
            }
            //底薪
            mBinding.dixinEt.setText(mInfoBean.monthMinSalary);
            // The posType 0 layout shows the stored hourly rate; other layouts show salary2.
            mBinding.pingshijiabanEt.setText(mInfoBean.posType == 0?mInfoBean.hourSalary:mInfoBean.salary2);
            mBinding.zhoumojiabanEt.setText(mInfoBean.salary3);
            // The stored subsidy and deduction JSON strings are parsed back into lists, so the
            // picker screens and the estimate see the saved items.
            if (!TextUtils.isEmpty(mInfoBean.subsidy)){
                mSubsidylist = getToArray(mInfoBean.subsidy);
                String dateString = getDateString(mSubsidylist);
                mBinding.butieTv.setText(dateString);
            }
            if (!TextUtils.isEmpty(mInfoBean.deduction)){
                mDeductionList = getToArray(mInfoBean.deduction);
                String dateString = getDateString(mDeductionList);
                mBinding.daikouTv.setText(dateString);
            }
                // Runs after every field is filled so the estimate reflects the stored values.
                computationalTimeSystem();
                mPieceType=mInfoBean.pieceType;
                if (mPieceType >0){
                    CustomBottomBean bean;
                    // Stored piece types 5 and 6 map to list entries 5 (其他) and 4 (按重计算), and
                    // back to the picker's codes 6 and 5. Other values map to index type − 1.
                    // Values outside 1–6 are not guarded here.
                    switch (mPieceType){
                        case 5:
                            bean = mList.get(5);
                            mPieceType = 6;
                            break;
                        case 6:
                            bean = mList.get(4);
                            mPieceType = 5;
                            break;
                        default:
                            bean = mList.get(mPieceType-1);
                            break;
                    }
                    mBinding.jijianfangshiTv.setText(bean.title);
                }
            // Rebuilt from the stored info so a save can send the address without the picker being
            // opened again.
            mAddress = new AddressBean();
            mBinding.addressTv.setText(mInfoBean.province+mInfoBean.city+mInfoBean.area+mInfoBean.address);
            //地址值
            mAddress.address = mInfoBean.address;
            mAddress.province = mInfoBean.province;
            mAddress.provinceCode = mInfoBean.provinceCode;
            mAddress.city = mInfoBean.city;
            mAddress.cityCode = mInfoBean.cityCode;
            mAddress.area = mInfoBean.area;
            mAddress.areaCode = mInfoBean.areaCode;
            mAddress.latitude = mInfoBean.latitude;
            mAddress.longitude = mInfoBean.longitude;
        }
    }

    /**
     * Expects JSON array text and converts each element to an XMB_SubsidyBean through Gson.
     */
    private ArrayList<XMB_SubsidyBean> getToArray(String subsidy) {
        JsonParser parser = new JsonParser();
        JsonArray array = parser.parse(subsidy).getAsJsonArray();
        ArrayList<XMB_SubsidyBean> list=new ArrayList<>();
        for(JsonElement element : array){
         list.add(mGson.fromJson(element,XMB_SubsidyBean.class));
        }
        return list;
    }

    /**
     * Highlights the grid entry and sets field visibility for the type; pingshijiabanEt is
     * relabelled as weekday overtime for type 1 and as the hourly rate for type 3, and any other
     * value only changes the highlight.
     */
    private void saveType(int type) {
            mAdapter.setPosition(type);
            //设置点击类型时候的布局，默认是月薪制
            switch (type){
                case 0:
                    mBinding.jibengongziLl.setVisibility(View.VISIBLE);
                    mBinding.zongheyueziLl.setVisibility(View.VISIBLE);
                    mBinding.daikouLl.setVisibility(View.GONE);
                    mBinding.dixinLl.setVisibility(View.GONE);
                    mBinding.jijianfangshiLl.setVisibility(View.GONE);
                    mBinding.pingshijiabanLl.setVisibility(View.GONE);
                    mBinding.zhoumojiabanLl.setVisibility(View.GONE);
                    mBinding.gongzuoshichangLl.setVisibility(View.VISIBLE);
                    mBinding.yuexiuLl.setVisibility(View.VISIBLE);
                    mBinding.xinzibuchongLl.setVisibility(View.VISIBLE);
                    mBinding.butieLl.setVisibility(View.GONE);
                    mBinding.daikouLl.setVisibility(View.GONE);
                    mBinding.daoshougongziLl.setVisibility(View.GONE);
                    break;
                case 1:
                    mBinding.jibengongziLl.setVisibility(View.GONE);
                    mBinding.zongheyueziLl.setVisibility(View.GONE);
                    mBinding.daikouLl.setVisibility(View.VISIBLE);
                    mBinding.dixinLl.setVisibility(View.VISIBLE);
                    mBinding.jijianfangshiLl.setVisibility(View.GONE);
                    mBinding.pingshijiabanLl.setVisibility(View.VISIBLE);
                    mBinding.pingshijiabanTittleTv.setText("平时加班");
                    mBinding.pingshijiabanEt.setHint("请填写平时加班时薪");
                    mBinding.zhoumojiabanLl.setVisibility(View.VISIBLE);
                    mBinding.xinzibuchongLl.setVisibility(View.GONE);
                    mBinding.butieLl.setVisibility(View.VISIBLE);
                    mBinding.daikouLl.setVisibility(View.VISIBLE);
                    mBinding.daoshougongziLl.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mBinding.jibengongziLl.setVisibility(View.GONE);
                    mBinding.zongheyueziLl.setVisibility(View.VISIBLE);
                    mBinding.jijianfangshiLl.setVisibility(View.VISIBLE);
                    mBinding.dixinLl.setVisibility(View.GONE);
                    mBinding.pingshijiabanLl.setVisibility(View.GONE);
                    mBinding.zhoumojiabanLl.setVisibility(View.GONE);
                    mBinding.gongzuoshichangLl.setVisibility(View.VISIBLE);
                    mBinding.yuexiuLl.setVisibility(View.VISIBLE);
                    mBinding.xinzibuchongLl.setVisibility(View.VISIBLE);
                    mBinding.butieLl.setVisibility(View.GONE);
                    mBinding.daikouLl.setVisibility(View.GONE);
                    mBinding.daoshougongziLl.setVisibility(View.GONE);
                    break;
                case 3:
                    mBinding.jibengongziLl.setVisibility(View.GONE);
                    mBinding.zongheyueziLl.setVisibility(View.GONE);
                    mBinding.jijianfangshiLl.setVisibility(View.GONE);
                    mBinding.dixinLl.setVisibility(View.GONE);
                    mBinding.pingshijiabanLl.setVisibility(View.VISIBLE);
                    mBinding.pingshijiabanTittleTv.setText("工价");
                    mBinding.pingshijiabanEt.setHint("请输入工价");
                    mBinding.zhoumojiabanLl.setVisibility(View.GONE);
                    mBinding.xinzibuchongLl.setVisibility(View.GONE);
                    mBinding.gongzuoshichangLl.setVisibility(View.VISIBLE);
                    mBinding.yuexiuLl.setVisibility(View.VISIBLE);
                    mBinding.butieLl.setVisibility(View.GONE);
                    mBinding.daikouLl.setVisibility(View.VISIBLE);
                    mBinding.daoshougongziLl.setVisibility(View.VISIBLE);
                    break;
            }
            // Only in edit mode is pingshijiabanEt refilled, with hourSalary for posType 3 and
            // salary2 otherwise, so a type switch restores the stored value.
            if (mInfoBean == null){
                return;
            }
            mBinding.pingshijiabanEt.setText(mInfoBean.posType == 3?mInfoBean.hourSalary:mInfoBean.salary2);


    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }
}
