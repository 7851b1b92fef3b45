/*
 * Callbacks DownloadManager forwards for a task, matched by the task's id.
 */
package com.mirovik.download;

/**
 *    描述: 监听
 */
public interface DownloadListener {

    void onProgress(int id, int soFar, int total);

    void onPauseStart(boolean isStart);

    void onError();

    void onSuccess(int id, String path);

}
