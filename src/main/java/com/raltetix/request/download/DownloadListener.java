/*
 * Callbacks for one download's start, whole-percent progress, final absolute path and failure
 * message.
 */
package com.raltetix.request.download;

/**
 * 下载回调，在下载线程中调用
 */
public interface DownloadListener {
    void onStartDownload();

    void onProgress(int progress);

    void onFinishDownload(String filePath);

    void onFail(String errorInfo);
}
