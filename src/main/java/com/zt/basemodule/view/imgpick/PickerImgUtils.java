/*
 * Shows a bottom sheet offering album or camera, asks for camera and storage permissions through
 * RxPermissions, then opens PictureSelector and passes the chosen images to the caller's listener.
 * One shared instance holds the activity, the selection limit, the camera flag, the preselected
 * list and the listener. Each init overload overwrites those fields before starting the flow, so
 * init must run before any open method is called. The two overloads that take a selection limit go
 * through the bottom sheet; the overload that takes a type skips the sheet and goes straight to
 * the permission check.
 */
package com.zt.basemodule.view.imgpick;

import android.Manifest;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hysz.basemodule.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zt.basemodule.dialog.GotoSetTripDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PickerImgUtils {

    protected AppCompatActivity mActivity;
    /**
     * Images already chosen, given to the picker as preselection only when maxSelectNum is above
     * 1. Only the five-argument init assigns this field.
     */
    protected List<LocalMedia> mList;
    protected boolean isCompress = true;//是否压缩
    /**
     * A value of 1 opens the album through openAlbum without preselection; a value of 3 routes to
     * openAlbumWithSelectPic instead.
     */
    protected int maxSelectNum = 1;//可选择个数，默认1
    protected boolean isCamera;//是否显示照相
    /**
     * getInstance creates this lazily and without synchronization. Every caller shares the same
     * fields, so values set by one init call remain visible to the next.
     */
    protected static PickerImgUtils instance;

    public static PickerImgUtils getInstance() {
        if (null == instance) {
            instance = new PickerImgUtils();
        }
        return instance;
    }

    /**
     * <pre>
     *     desc   : 初始化图片选择框架
     * </pre>
     *
     * @param mActivity               上下文
     * @param maxSelectNum            可选数量
     * @param isCamera                是否显示拍照
     * @param mOnCompleteImgSelectListener 图片选择回调
     */
    public void init(AppCompatActivity mActivity, int maxSelectNum, boolean isCamera, OnCompleteImgSelectListener mOnCompleteImgSelectListener) {
        // The listener is stored before the sheet is built, so a click made after the sheet is
        // shown can deliver its result.
        this.mActivity = mActivity;
        this.maxSelectNum = maxSelectNum;
        this.isCamera = isCamera;
        this.mOnCompleteImgSelectListener = mOnCompleteImgSelectListener;
        initViewDialog();
    }

    /**
     * <pre>
     *     desc   : 初始化图片选择框架
     * </pre>
     *
     * @param mActivity               上下文
     * @param maxSelectNum            可选数量
     * @param isCamera                是否显示拍照
     * @param mList                    已选图片
     * @param mOnCompleteImgSelectListener 图片选择回调
     */
    public void init(AppCompatActivity mActivity, int maxSelectNum, boolean isCamera, List<LocalMedia> mList, OnCompleteImgSelectListener mOnCompleteImgSelectListener) {
        this.mActivity = mActivity;
        this.maxSelectNum = maxSelectNum;
        this.isCamera = isCamera;
        this.mList = mList;
        this.mOnCompleteImgSelectListener = mOnCompleteImgSelectListener;
        initViewDialog();
    }

    /**
     * <pre>
     *     desc   : 初始化图片选择框架
     * </pre>
     *
     * @param mActivity               上下文
     * @param type                    选择还是拍照
     * @param mOnCompleteImgSelectListener 图片选择回调
     */
    public void init(AppCompatActivity mActivity, int type, OnCompleteImgSelectListener mOnCompleteImgSelectListener) {
        // This overload leaves maxSelectNum and isCamera untouched. An album launch from here uses
        // whatever an earlier init set, or 1 and false on a fresh instance.
        this.mActivity = mActivity;
        this.mOnCompleteImgSelectListener = mOnCompleteImgSelectListener;
        // No dialog is passed here, so nothing is closed after permission is granted.
        checkPermissions(type, null);
    }

    /**
     * 底部弹出框
     */
    private void initViewDialog() {
        // Each init call builds a new sheet. The click handlers capture this dialog so it can be
        // cancelled once permission is granted.
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogStyle);
        dialog.setContentView(R.layout.bottom_sheet_dialog);
        TextView photoListView = (TextView) dialog.findViewById(R.id.tv_bottomsheet_photolist_com_takephoto);
        TextView takePhotoView = (TextView) dialog.findViewById(R.id.tv_bottomsheet_takephoto_com_takephoto);
        RelativeLayout cancelLayout = (RelativeLayout) dialog.findViewById(R.id.tv_bottomsheet_cancel_com_takephoto);
        // Type 1 means album and type 2 means camera, as read in checkPermissions.
        photoListView.setOnClickListener(v -> checkPermissions(1, dialog));//从相册中选择
        takePhotoView.setOnClickListener(v -> checkPermissions(2, dialog));//照相获取
        cancelLayout.setOnClickListener(v -> dialog.cancel());//关闭底部弹出框
        // The sheet is shown only while the activity is still alive, so it never opens on a
        // finished screen.
        if (null != mActivity && !mActivity.isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * 检查相机所需权限
     */
    private static final String[] permissionsGroup = new String[]{//权限数组
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The type argument selects the action: 1 opens the album and 2 opens the camera. Any other
     * value opens nothing, yet the sheet is still cancelled when permission is granted.
     */
    private void checkPermissions(int type, BottomSheetDialog bottomSheetDialog) {
        // RxPermissions emits one Boolean that is true only when all three permissions in the
        // array are granted.
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(permissionsGroup)//获取权限
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // On denial the sheet stays open and a prompt to open settings is shown
                        // instead.
                        if (aBoolean) {//获取权限成功
                            if (type == 1) {
                                //初始化打开相册
                                if (maxSelectNum == 1) {
                                    openAlbum();
                                } else {
                                    openAlbumWithSelectPic();
                                }

                            } else if (type == 2) {
                                //初始化打开相机
                                openCamera();
                            }
                            // This is null when the flow starts from the type-based init, because
                            // that path shows no sheet.
                            if (null != bottomSheetDialog) {
                                bottomSheetDialog.cancel();
                            }

                        } else {//未全部赋予，这提示去开启权限
                            //去开启权限弹窗
                            showSetDialog();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 提示去开启相机权限弹窗
     */
    private void showSetDialog() {
        // The settings prompt is shown through XPopup on the current activity.
        GotoSetTripDialog dialog = new GotoSetTripDialog(mActivity);
        XPopup.Builder builder = new XPopup.Builder(mActivity);
        builder.asCustom(dialog).show();
    }


    /**
     * 打开相册
     */
    public void openAlbum() {
        // Album path for single selection: at least one image is required, at most maxSelectNum
        // are allowed, and a camera tile appears according to isCamera. Results arrive
        // asynchronously through the callback below.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .isCompress(isCompress)
                .isCamera(isCamera)
                .minimumCompressSize(200)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Relies on a listener stored by an earlier init. The picker's list is
                        // handed on unchanged.
                        mOnCompleteImgSelectListener.onImageSelect(result);
                    }

                    @Override
                    public void onCancel() {
                        mOnCompleteImgSelectListener.onImageCancel();
                    }
                });
    }

    /**
     * 打开相册
     */
    public void openAlbumWithSelectPic() {
        // Same settings as openAlbum, plus selectionData(mList), so the earlier picks appear
        // already checked when the gallery opens.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .isCompress(isCompress)
                .isCamera(isCamera)
                .selectionData(mList)
                .minimumCompressSize(200)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        mOnCompleteImgSelectListener.onImageSelect(result);
                    }

                    @Override
                    public void onCancel() {
                        mOnCompleteImgSelectListener.onImageCancel();
                    }
                });
    }


    /**
     * 打开相机
     */
    public void openCamera() {
        // Camera capture ignores maxSelectNum and isCamera; only the compression settings apply to
        // the photo taken.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(isCompress)
                .minimumCompressSize(200)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        mOnCompleteImgSelectListener.onImageSelect(result);
                    }

                    @Override
                    public void onCancel() {
                        mOnCompleteImgSelectListener.onImageCancel();
                    }
                });
    }

    /**
     * Every init overload assigns this field, and all three picker callbacks read it to report a
     * selection or a cancellation.
     */
    private OnCompleteImgSelectListener mOnCompleteImgSelectListener;

    //拍照完成回调接口
    public interface OnCompleteImgSelectListener {
        /**
         * 拍照和图片选择回调
         */
        void onImageSelect(List<LocalMedia> result);

        /**
         * 取消拍照和图片选择
         */
        void onImageCancel();
    }


}
