/*
 * Downloads one file per call on a new background thread using OkHttp, and streams the body to
 * disk in 8 KB chunks. Callbacks go to the DownloadListener held for the helper's lifetime. The
 * start notice arrives on the caller's thread. Progress is reported on the worker thread. The
 * finish or fail notice is posted to the main thread through a Handler.
 */
package com.ixbevia.pandaemploy.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：在子线程把地址（相对地址按 baseUrl 解析）写到 dirPath/fileName，
 * 完成和失败在主线程回调
 */
public class DownloadHelper {

    private final String mBaseUrl;
    private final DownloadListener mListener;
    /**
     * Bound to the main Looper, so the finish and fail callbacks posted here run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public DownloadHelper(String baseUrl, DownloadListener listener) {
        mBaseUrl = baseUrl;
        mListener = listener;
    }

    public void downloadFile(String url, String dirPath, String fileName) {
        // Called synchronously on the caller's thread, before the worker thread starts.
        mListener.onStartDownload();
        new Thread(() -> {
            try {
                // The address is resolved against the base address by URL rules. With a base path
                // of /api/, "files/a" becomes /api/files/a, while "/files/a" replaces the path
                // with /files/a. An unparsable base makes HttpUrl.get throw, and that exception
                // reaches onFail through the catch below.
                HttpUrl httpUrl = HttpUrl.get(mBaseUrl).resolve(url);
                if (httpUrl == null) {
                    throw new IOException("无效的下载地址：" + url);
                }
                Request request = new Request.Builder().url(httpUrl).build();
                // A new client is built for each download, and try-with-resources closes the
                // response even on error.
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("下载失败：HTTP " + response.code());
                    }
                    File dir = new File(dirPath);
                    // mkdirs is attempted only when the directory is missing; if it returns false,
                    // the download fails before any file is opened.
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("无法创建目录：" + dirPath);
                    }
                    File file = new File(dir, fileName);
                    // contentLength is -1 when the server sends no length. In that case the check
                    // below skips every progress report.
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // Multiplying in long before dividing avoids overflow; for
                                // example, 4096 of 8192 bytes gives 50. Progress fires after each
                                // chunk on this worker thread, so the same percentage can repeat.
                                mListener.onProgress((int) (done * 100 / total));
                            }
                        }
                    }
                    // Posted only after the inner try has closed both streams, so the file is
                    // complete when the listener receives it.
                    mHandler.post(() -> mListener.onFinishDownload(file));
                }
            } catch (Exception e) {
                // Catches every Exception, including bad addresses, HTTP errors and I/O failures,
                // and reports it on the main thread.
                mHandler.post(() -> mListener.onFail(e));
            }
        }).start();
    }
}
