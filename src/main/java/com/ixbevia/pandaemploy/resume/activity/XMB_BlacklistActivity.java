/*
 * Report screen for the target whose id arrives in the launching intent. The user picks one of
 * five reason tags, writes a reason of at least ten characters and attaches one to five images.
 * Submitting validates these inputs, fetches an OSS configuration, uploads the images, joins the
 * returned object keys with commas and calls reportAdd, finishing the screen on success. Two
 * fields are shared across callbacks: mReportType holds the chosen tag, and max_count tracks how
 * many more images the picker may offer.
 */
package com.ixbevia.pandaemploy.resume.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbBlacklistBinding;
import com.ixbevia.pandaemploy.login.bean.OssConfigBean;
import com.ixbevia.pandaemploy.resume.adapter.XMB_BlacklistAdapter;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewMode;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewModeFactory;
import com.ixbevia.pandaemploy.resume.view.AddImageGlideImageLoader;
import com.ixbevia.pandaemploy.resume.view.AddPicView;
import com.ixbevia.pandaemploy.utils.AliOssUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.imgpick.GlideEngine;
import com.zt.basemodule.view.permissions.OnPermissionCallback;
import com.zt.basemodule.view.permissions.Permission;
import com.zt.basemodule.view.permissions.XXPermissions;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报
 */
public class XMB_BlacklistActivity extends BaseMvvmActivity<ActivityXmbBlacklistBinding, XMB_ResumeViewMode> {
    private String mId;
    /**
     * Upper bound on attached images, used to reset max_count.
     */
    private int MAX_COUNT = 5;
    /**
     * Remaining image slots. It starts at MAX_COUNT, drops by each batch picked, rises by one per
     * delete, and is recomputed from the preview's returned list.
     */
    private int max_count;

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_blacklist;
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
    public TitleBar titleView() {
        return null;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_ResumeViewModeFactory.getInstance(getApplication());
    }

    /**
     * The id is read back in initView under the same "id" key.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, XMB_BlacklistActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("id");
        mBinding.titlebar.leftExit(this);
        initRecycle();
        initAddPicView();
        // Checks run in this order: tag chosen, reason non-empty, reason length, at least one
        // image. The first failing check shows a toast and stops the submission.
        mBinding.saveTv.setOnClickListener(v -> {
            if (mReportType == -1) {
                showOneToast("请选择举报类型");
                return;
            }
            // The text is not trimmed, so spaces count toward the ten-character minimum. For
            // example, a nine-character reason stops at the length toast.
            String trim = mBinding.nameEt.getText().toString();
            if (TextUtils.isEmpty(trim)) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            if (trim.length() < 10) {
                showOneToast("举报原因至少10个字");
                return;
            }
            if (mBinding.addPicView.getData().size() == 0) {
                showOneToast("请上传图片，至于一张");
                return;
            }
            // The loading state stays up until a failure branch or the final success dismisses it.
            showLoading();
            mViewModel.getOssConfig(new Callback<OssConfigBean>() {
                @Override
                public void onSuccess(OssConfigBean bean) {
                    // Upload begins only once the OSS configuration has arrived.
                    save(bean);
                }

                @Override
                public void onFailed(int code, String message) {
                    dismissLoading();
                    showOneToast(message);
                }
            });
        });
    }

    /**
     * 上传图片后提交举报
     *
     * @param bean oss配置
     */
    final void save(OssConfigBean bean) {
        AliOssUtils aliOssUtils = AliOssUtils.getInstance();
        // init must run before uploadFiles, because the upload relies on the configuration passed
        // in here.
        aliOssUtils.init(this, bean);// oss初始化
        aliOssUtils.uploadFiles(new AliOssUtils.MultiUploadFileListener() {
            @Override
            public void uploadProgress(String objectKey, long currentSize, long totalSize) {

            }

            @Override
            public void uploadSuccess(List<String> objectKey) {
                String jetUrl = "";//最终路径
                // Joins the keys with commas between them. Keys a, b and c give "a,b,c", and a
                // single key a gives "a" with no comma, because i equals size-1 on the last key.
                for (int i = 0; i < objectKey.size(); i++) {
                    jetUrl += objectKey.get(i);
                    if (objectKey.size() != 1 && i != objectKey.size() - 1) {
                        jetUrl += ",";
                    }
                }
                // The report is submitted only when at least one key came back.
                if (objectKey.size() != 0) {
                    mViewModel.reportAdd(mId, mReportType, mBinding.nameEt.getText().toString(), jetUrl, new Callback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            // 提交完成
                            dismissLoading();
                            showOneToast("举报成功");
                            // Closing the screen after success ends the flow.
                            finish();
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            dismissLoading();
                            showOneToast(message);
                        }
                    });
                }
            }

            @Override
            public void uploadFailed(String msg) {
                // 上传失败
                dismissLoading();
                showOneToast(msg);
            }
        }, mBinding.addPicView.getData());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    /**
     * -1 means no tag chosen. The adapter callback overwrites it with whatever type value the
     * adapter reports.
     */
    private int mReportType = -1;

    /**
     * Shows the five reason tags in a row-direction flexbox, so the tags wrap onto new lines.
     */
    private void initRecycle() {
        List<String> val = new ArrayList<>();
        val.add("已找到工作");
        val.add("空号/关机/停机");
        val.add("不是本人");
        val.add("未开通语音功能");
        val.add("其他原因");
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mBinding.recyclerView.setLayoutManager(flexboxLayoutManager);
        XMB_BlacklistAdapter adapter = new XMB_BlacklistAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setNewData(val);
        adapter.setCallBack(type -> mReportType = type);
    }

    /**
     * 添加图片控件
     */
    private void initAddPicView() {
        // The picker is built once and reconfigured on each open, so maxSelectNum reflects the
        // current max_count. With two images already added, max_count is 3 and the picker allows
        // three more.
        PictureSelectionModel picker = PictureSelector.create(this)
                .setPictureStyle(PictureParameterStyle.ofNewStyle());
        max_count = MAX_COUNT;

        mBinding.addPicView.setImageLoader(new AddImageGlideImageLoader());
        mBinding.addPicView.setOnAddClickListener(new AddPicView.OnAddClickListener() {

            @Override
            public void addClick(View view) {
                // The picker is opened from the permission callback, so it also opens after the
                // permission is granted through the system prompt.
                checkPermissions(Permission.Group.PHOTO, () -> {
                    picker.maxSelectNum(max_count);// 最大图片选择数量 int
                    picker.minSelectNum(1);// 图片最小选择数量 int
                    picker.imageSpanCount(4);// 每行显示个数 int
                    picker.selectionMode(PictureConfig.MULTIPLE);
                    picker.imageEngine(GlideEngine.createGlideEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
                });
            }

            @Override
            public void picClick(View view, int position) {
                // Opens the preview at the tapped position with the current image list.
                ArrayList<String> data = (ArrayList<String>) mBinding.addPicView.getData();
                viewPluImg(position, data);
            }

            @Override
            public void deleteClick(View view) {
                // A deleted image frees one picker slot.
                max_count++;
            }

        });
    }

    /**
     * Runs the action whenever the granted callback fires, without checking allGinted. A denial
     * does nothing.
     */
    private void checkPermissions(String[] permissions, Runnable onGranted) {
        XXPermissions xxPermissions = XXPermissions.with(this);
        xxPermissions.permission(permissions);
        xxPermissions.request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean allGinted, int[] requestCodes) {
                onGranted.run();
            }

            @Override
            public void onDenied(List<String> permissions, boolean allGinted, int[] requestCodes) {
            }

        });
    }

    private void viewPluImg(int position, ArrayList<String> img) {
        Intent intent = PlusImageActivity.getNewIntent(img, position, true, new AddImageGlideImageLoader());
        // Request code 10 is matched in onActivityResult to take back the edited list.
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results reduce the free slots by the number picked and append each path. With 5
        // free slots, picking 2 leaves 3.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                max_count = max_count - mSelectList.size();
                for (int i = 0; i < mSelectList.size(); i++) {
                    mBinding.addPicView.addData(mSelectList.get(i).getPath());
                }
            }
        }

        // The preview returns the edited list, which replaces the images. Slots are recomputed
        // from MAX_COUNT: 4 images with one removed in the preview leaves a list of 3 and
        // max_count 2.
        if (requestCode == 10 && resultCode == PlusImageActivity.RESULT_IMG_LIST) {
            ArrayList<String> data1 = data.getStringArrayListExtra("img_list");
            mBinding.addPicView.setNewData(data1);
            max_count = MAX_COUNT - data1.size();
        }
    }
}
