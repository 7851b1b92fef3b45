package com.quararex.mcommon.notification.download;

import android.content.Context;

/**
 * 监听一个 url 的下载状态。register 之后收到该 url 的进度、成功、失败回调（主线程）
 */
public abstract class DownloadListener {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void register(Context context) {
        DownloadService.addListener(this);
    }

    public void unregister(Context context) {
        DownloadService.removeListener(this);
    }

    public void progress(DownloadStatus downloadStatus) {
    }

    public void success(DownloadStatus downloadStatus) {
    }

    public void failure(DownloadStatus downloadStatus) {
    }

    void onStatus(DownloadStatus status) {
        if (url == null || !url.equals(status.getUrl())) return;
        switch (status.getCode()) {
            case DownloadStatus.DOWNLOADING:
                progress(status);
                break;
            case DownloadStatus.SUCCESS:
                success(status);
                break;
            case DownloadStatus.FAILURE:
                failure(status);
                break;
            default:
                break;
        }
    }
}
