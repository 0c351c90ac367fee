/*
 * Receives download events from DownloadHelper: start on the caller's thread, progress on the
 * worker thread, and finish or fail on the main thread.
 */
package com.ixbevia.pandaemploy.download;

import java.io.File;

/**
 * 下载进度回调，onProgress 为 0-100 的百分比
 */
public interface DownloadListener {
    void onStartDownload();

    void onProgress(int progress);

    void onFinishDownload(File file);

    void onFail(Throwable thr);
}
