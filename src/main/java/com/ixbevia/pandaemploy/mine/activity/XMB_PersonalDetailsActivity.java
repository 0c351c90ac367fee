/*
 * Edits the user's profile. On open the fields are filled from the InfoBean passed in the intent
 * or, when none was passed, from getInfo. The title bar's right button saves name, position,
 * department and email through modifyInfo and closes on success. Tapping the avatar opens a picker
 * for one image, and uploadAvatar then chains three steps: fetch OSS config, upload the file
 * through AliOssUtils, and submit the returned object name with uploadPerAvatar. Only after that
 * last step succeeds is the local file shown as the avatar. Failed steps end the chain silently,
 * except an upload failure, which shows a toast.
 */
package com.ixbevia.pandaemploy.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbPersonalDetailsBinding;
import com.ixbevia.pandaemploy.login.bean.OssConfigBean;
import com.ixbevia.pandaemploy.mine.bean.InfoBean;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.ixbevia.pandaemploy.utils.AliOssUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.imgpick.PickerImgUtils;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.Collections;
import java.util.List;

/**
 * 个人信息：头像（相册或拍照，上传后保存）、姓名、职位、部门、邮箱、手机号；右上角保存
 */
public class XMB_PersonalDetailsActivity extends BaseMvvmActivity<ActivityXmbPersonalDetailsBinding, XMB_MineViewMode> {

    /**
     * infoBean 为空时（“我的”页资料未返回）从接口读取
     */
    public static Intent newIntent(Context context, InfoBean infoBean) {
        Intent intent = new Intent(context, XMB_PersonalDetailsActivity.class);
        // A null infoBean leaves the extra empty, which initView reads as the signal to fetch the
        // profile.
        intent.putExtra("infoBean", infoBean);
        return intent;
    }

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
        return R.layout.activity_xmb_personal_details;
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
        // The key must match the one written by newIntent.
        InfoBean infoBean = (InfoBean) getIntent().getSerializableExtra("infoBean");
        if (infoBean != null) {
            showInfo(infoBean);
        } else {
            mViewModel.getInfo(new Callback<InfoBean>() {
                @Override
                public void onSuccess(InfoBean bean) {
                    // A null response leaves every field blank.
                    if (bean != null) {
                        showInfo(bean);
                    }
                }

                @Override
                public void onFailed(int errorCode, String message) {

                }
            });
        }
        mBinding.titlebar.setRightOnClickListener(v -> save());
        // Asks the picker for a single image; the listener below uses only the first result.
        mBinding.headerFl.setOnClickListener(v -> PickerImgUtils.getInstance().init(this, 1, true, new PickerImgUtils.OnCompleteImgSelectListener() {
            @Override
            public void onImageSelect(List<LocalMedia> result) {
                LocalMedia media = result.get(0);
                // Takes the compressed file when the picker compressed it, otherwise the original
                // path; this same path is shown later once the server accepts it.
                uploadAvatar(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }

            @Override
            public void onImageCancel() {

            }
        }));
    }

    private void showInfo(InfoBean bean) {
        // phoneTv is display only; save does not send the mobile number.
        mBinding.nameEt.setText(bean.comUserName);
        mBinding.zhiweiEt.setText(bean.posName);
        mBinding.bumenEt.setText(bean.deptName);
        mBinding.emailEt.setText(bean.comEmail);
        mBinding.phoneTv.setText(bean.mobile);
        loadAvatar(bean.comAvatar);
    }

    private void loadAvatar(String avatar) {
        // Center-cropped, with the app logo as placeholder until the image loads.
        Glide.with(this).load(avatar).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_logo)).into(mBinding.headerImg);
    }

    /**
     * 空的职位、部门、邮箱以 "" 提交（接口的参数不能为 null）
     */
    private void save() {
        String name = mBinding.nameEt.getText().toString().trim();
        // Name is the only required field; the other three may be blank.
        if (TextUtils.isEmpty(name)) {
            showOneToast("请输入姓名");
            return;
        }
        mViewModel.modifyInfo(name, mBinding.zhiweiEt.getText().toString().trim(), mBinding.bumenEt.getText().toString().trim(),
                mBinding.emailEt.getText().toString().trim(), new Callback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Toast first, then finish, so the confirmation is shown as the screen
                        // closes.
                        showOneToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {

                    }
                });
    }

    /**
     * 取 oss 配置，上传图片，再把对象名提交为头像
     */
    private void uploadAvatar(String path) {
        // Each avatar change fetches a fresh config and re-initialises the shared AliOssUtils
        // instance before uploading.
        mViewModel.getOssConfig(new Callback<OssConfigBean>() {
            @Override
            public void onSuccess(OssConfigBean config) {
                AliOssUtils ossUtils = AliOssUtils.getInstance();
                ossUtils.init(XMB_PersonalDetailsActivity.this, config);
                ossUtils.uploadFiles(new AliOssUtils.MultiUploadFileListener() {
                    @Override
                    public void uploadProgress(String objName, long currentSize, long totalSize) {

                    }

                    @Override
                    public void uploadSuccess(List<String> objName) {
                        // Only one path was uploaded, so the first object name is the avatar.
                        mViewModel.uploadPerAvatar(objName.get(0), new Callback<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                // Shows the local file, not the remote object, and only after the
                                // server accepted the new avatar.
                                loadAvatar(path);
                            }

                            @Override
                            public void onFailed(int errorCode, String message) {

                            }
                        });
                    }

                    @Override
                    public void uploadFailed(String message) {
                        // Upload failures are the only step in this chain that tells the user.
                        showOneToast(message);
                    }
                }, Collections.singletonList(path));
            }

            @Override
            public void onFailed(int errorCode, String message) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }
}
