package com.ixbevia.pandaemploy.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.ixbevia.pandaemploy.login.bean.OssConfigBean;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OSS 上传：用 /file/aliyun/sts 返回的临时凭证，把本地图片逐个 PUT 到 endPoint/bucket/对象名，
 * 全部成功后按传入顺序回调对象名。回调都在主线程。
 */
public class AliOssUtils {

    private static final AliOssUtils INSTANCE = new AliOssUtils();

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private OssConfigBean mConfig;

    public static AliOssUtils getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, OssConfigBean config) {
        mContext = activity.getApplicationContext();
        mConfig = config;
    }

    /**
     * paths 可以是文件路径或 content:// 地址（Android 10 起相册返回的形式）；空列表直接回调成功
     */
    public void uploadFiles(MultiUploadFileListener listener, List<String> paths) {
        Context context = mContext;
        OssConfigBean config = mConfig;
        new Thread(() -> {
            List<String> objNames = new ArrayList<>();
            try {
                for (String path : paths) {
                    byte[] data = read(context, path);
                    String objName = "app/" + UUID.randomUUID().toString().replace("-", "") + extension(context, path);
                    Request request = new Request.Builder()
                            .url(config.endPoint + "/" + config.comBucket + "/" + objName)
                            .header("x-oss-security-token", config.SecurityToken)
                            .put(RequestBody.create(MediaType.parse("application/octet-stream"), data))
                            .build();
                    try (Response response = mClient.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("上传失败：" + response.code());
                        }
                    }
                    objNames.add(objName);
                    mHandler.post(() -> listener.uploadProgress(objName, data.length, data.length));
                }
                mHandler.post(() -> listener.uploadSuccess(objNames));
            } catch (Exception e) {
                mHandler.post(() -> listener.uploadFailed(e.getMessage()));
            }
        }).start();
    }

    private static byte[] read(Context context, String path) throws IOException {
        try (InputStream in = path.startsWith("content://")
                ? context.getContentResolver().openInputStream(Uri.parse(path))
                : new FileInputStream(path)) {
            if (in == null) {
                throw new IOException("无法读取：" + path);
            }
            byte[] buffer = new byte[8192];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static String extension(Context context, String path) {
        String ext = path.startsWith("content://")
                ? MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(Uri.parse(path)))
                : MimeTypeMap.getFileExtensionFromUrl(path);
        return ext == null || ext.isEmpty() ? ".jpg" : "." + ext;
    }

    public interface MultiUploadFileListener {
        void uploadProgress(String objName, long currentSize, long totalSize);

        void uploadSuccess(List<String> objName);

        void uploadFailed(String message);
    }
}
