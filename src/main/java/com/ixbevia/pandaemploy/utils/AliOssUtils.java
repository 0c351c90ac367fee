/*
 * Uploads local images to an OSS bucket using temporary credentials. init stores the application
 * context and config and builds the client. It must run before uploadFiles, which copies those
 * three fields and uploads the paths one after another on a new thread. Each object gets a random
 * name under app/, and progress, success or failure are posted to the main looper.
 */
package com.ixbevia.pandaemploy.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.ixbevia.pandaemploy.login.bean.OssConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * OSS 上传：用 /file/aliyun/sts 返回的临时凭证建 OSS 客户端，把本地图片逐个上传到 comBucket，
 * 全部成功后按传入顺序回调对象名。回调都在主线程。
 */
public class AliOssUtils {

    private static final AliOssUtils INSTANCE = new AliOssUtils();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private OssConfigBean mConfig;
    private OSSClient mClient;

    public static AliOssUtils getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, OssConfigBean config) {
        mContext = activity.getApplicationContext();
        mConfig = config;
        ClientConfiguration conf = new ClientConfiguration();
        // the endpoint may carry a path (a gateway in front of OSS): keep it in every request
        conf.setCustomPathPrefixEnable(true);
        mClient = new OSSClient(mContext, config.endPoint,
                new OSSStsTokenCredentialProvider(config.AccessKeyId, config.AccessKeySecret, config.SecurityToken), conf);
    }

    /**
     * paths 可以是文件路径或 content:// 地址（Android 10 起相册返回的形式）；空列表直接回调成功
     */
    public void uploadFiles(MultiUploadFileListener listener, List<String> paths) {
        // Local copies mean that a later init does not change the client or bucket of an upload
        // already running.
        Context context = mContext;
        OssConfigBean config = mConfig;
        OSSClient client = mClient;
        new Thread(() -> {
            List<String> objNames = new ArrayList<>();
            try {
                // Files go up strictly in order, so objNames follows the order of paths; an empty
                // list skips the loop and reports success with an empty list.
                for (String path : paths) {
                    // The name is app/ plus a UUID without hyphens (32 hex characters) plus the
                    // extension, such as app/<32 hex>.png.
                    String objName = "app/" + UUID.randomUUID().toString().replace("-", "") + extension(context, path);
                    PutObjectRequest request = path.startsWith("content://")
                            ? new PutObjectRequest(config.comBucket, objName, Uri.parse(path))
                            : new PutObjectRequest(config.comBucket, objName, path);
                    request.setProgressCallback((req, current, total) ->
                            mHandler.post(() -> listener.uploadProgress(objName, current, total)));
                    // putObject blocks until this object is stored, which is why the loop runs off
                    // the main thread.
                    client.putObject(request);
                    objNames.add(objName);
                }
                mHandler.post(() -> listener.uploadSuccess(objNames));
            } catch (Exception e) {
                mHandler.post(() -> listener.uploadFailed(e.getMessage()));
            }
        }).start();
    }

    private static String extension(Context context, String path) {
        String ext = path.startsWith("content://")
                ? MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(Uri.parse(path)))
                : MimeTypeMap.getFileExtensionFromUrl(path);
        // When no extension is found the name ends in .jpg; a path ending in photo.png gives .png.
        return ext == null || ext.isEmpty() ? ".jpg" : "." + ext;
    }

    public interface MultiUploadFileListener {
        void uploadProgress(String objName, long currentSize, long totalSize);

        void uploadSuccess(List<String> objName);

        void uploadFailed(String message);
    }
}
