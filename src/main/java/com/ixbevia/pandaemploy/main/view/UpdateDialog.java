/*
 * Shows an update prompt built from an UpdateBean and, on confirm, downloads the APK and passes it
 * to the system installer. onCreate must run before any click: it derives the forced flag, builds
 * the DownloadHelper and binds the views that the download callbacks later change. Confirm checks
 * the network, swaps the button for the progress row, requests storage permission and only then
 * starts the download. Progress goes to the bar, success dismisses and installs, and failure or a
 * denied permission puts the button back. In a forced upgrade cancel is hidden and a key listener
 * returns true for the back key.
 */
package com.ixbevia.pandaemploy.main.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.config.API;
import com.ixbevia.pandaemploy.download.DownloadHelper;
import com.ixbevia.pandaemploy.download.DownloadListener;
import com.ixbevia.pandaemploy.main.Bean.UpdateBean;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.File;
import java.util.List;

/**
 * Describe:升级弹窗
 */

public class UpdateDialog extends CenterPopupView implements View.OnClickListener {

    private TextView tvDescription, tvUpdate, tvCancel, tvTitle, tvVersion; //更新说明,更新,取消,标题,版本
    private NumberProgressBar mNumberProgressBar; //进度条
    private LinearLayout mLLPro;//进度布局

    /**
     * Set only in onCreate, so reading it earlier always sees false.
     */
    private boolean forcedUpgrade; //是否强制升级,默认false

    private UpdateBean mUpdateBean;//升级bean
    private Context mContext;
    private DownloadHelper downloadHelper;

    /**
     * Called from onCreate before initView, so the callbacks below refer to fields that initView
     * has filled by the time a download can start.
     */
    public void initDownloadHelper() {
        downloadHelper = new DownloadHelper(API.BASE_URL, new DownloadListener() {
            @Override
            public void onStartDownload() {
            }

            @Override
            public void onProgress(int progress) {
                // post queues the change on the bar's UI thread, so the bar is updated correctly
                // even when the helper reports progress from another thread.
                mNumberProgressBar.post(() -> mNumberProgressBar.setProgress(progress));
            }

            @Override
            public void onFinishDownload(File apkFile) {
                // The dialog is closed first, then the installer is launched for the finished
                // file.
                dismiss();
                install(apkFile.getAbsolutePath());
            }

            @Override
            public void onFail(Throwable thr) {
                CustomToaseUtils.getInstance().show("下载失败");
                // The confirm button comes back so the download can be tried again.
                tvUpdate.setEnabled(true);
                tvUpdate.setVisibility(View.VISIBLE);
                mLLPro.setVisibility(View.GONE);
                LogUtils.e("TAG", thr.getMessage());
            }
        });
    }


    public UpdateDialog(Context context, UpdateBean updateBean) {
        super(context);
        mContext = context;
        mUpdateBean = updateBean;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Only the exact value 1 forces the upgrade; 0 or any other number leaves the cancel
        // option shown.
        forcedUpgrade = mUpdateBean.getIsMandatory() == 1;
        initDownloadHelper();
        initView();
    }

    private void initView() {
        tvDescription = findViewById(R.id.tv_description);
        tvUpdate = findViewById(R.id.tv_confirm);
        mNumberProgressBar = findViewById(R.id.seekbar_car_room);
        mLLPro = findViewById(R.id.ll_progress);
        tvCancel = findViewById(R.id.tv_cancel);
        tvTitle = findViewById(R.id.tv_title);
        tvVersion = findViewById(R.id.tv_version);
        CommonUtils.setTextViewBold(tvUpdate);
        CommonUtils.setTextViewBold(tvTitle);

        tvUpdate.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvVersion.setText("V" + mUpdateBean.getVersion());
        if (forcedUpgrade) { //如果是强制升级
            tvCancel.setVisibility(View.GONE);
            // The listener consumes only the back key, and all other keys pass through.
            setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        tvDescription.setText(mUpdateBean.getContents());

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Without a bean or a download URL, confirm just closes the dialog, and this holds
                // in a forced upgrade too.
                if (null != mUpdateBean && !TextUtils.isEmpty(mUpdateBean.getUrl())) {
                    if (!NetworkUtils.isConnected()) {
                        CustomToaseUtils.getInstance().show("当前网络不可用");
                        return;
                    }
                    // Any network type other than WIFI is reported as mobile data, e.g. 4G or an
                    // unknown type.
                    CustomToaseUtils.getInstance().show("当前使用" + (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI ? "无线WIFI" : "手机流量") + "更新");

                    // Both branches hide the button and show the progress row; the forced branch
                    // also disables the button so it cannot fire again.
                    if (forcedUpgrade) {
                        tvUpdate.setEnabled(false);
                        tvUpdate.setVisibility(View.GONE);
                        mLLPro.setVisibility(View.VISIBLE);
                    } else {
                        tvUpdate.setVisibility(View.GONE);
                        mLLPro.setVisibility(View.VISIBLE);
                    }
                    XXPermissions
                            .with(getContext())
                            .permission(Permission.Group.STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The APK is written under the app's external cache directory
                                    // with the fixed name xmjc.apk, so a later download overwrites
                                    // the earlier file.
                                    downloadHelper.downloadFile(mUpdateBean.getUrl(), mContext.getExternalCacheDir() + File.separator + "/xmjc/apk", "xmjc.apk");
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    OnPermissionCallback.super.onDenied(permissions, never);
                                    CustomToaseUtils.getInstance().show("权限被拒绝,无法更新使用!");
                                    // Restores the same state the failure callback restores, so
                                    // the user can tap confirm again.
                                    tvUpdate.setEnabled(true);
                                    tvUpdate.setVisibility(View.VISIBLE);
                                    mLLPro.setVisibility(View.GONE);
                                }
                            });

                } else {
                    dismiss();
                }


                break;
            case R.id.tv_cancel:
                // The cancel view is hidden when forced, and this check blocks the click as well.
                if (!forcedUpgrade) {
                    dismiss();
                }
                break;

        }
    }

    /**
     * 安装应用
     *
     * @param filePath apk文件路径
     */
    public void install(String filePath) {
        File apkFile = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus .fileprovider and has to match a FileProvider
            // declared in the manifest, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update;
    }


}
