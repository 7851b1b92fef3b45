package com.quararex.mcommon.notification.download;

/**
 * 下载状态。code: 0 等待，1 下载中，2 暂停，3 取消，4 成功，-1 失败
 */
public class DownloadStatus implements java.io.Serializable {

    public static final int WAITING = 0;
    public static final int DOWNLOADING = 1;
    public static final int PAUSED = 2;
    public static final int CANCELED = 3;
    public static final int SUCCESS = 4;
    public static final int FAILURE = -1;

    private final int code;
    private final String url;
    private final String filePath;
    private final int progress;

    public DownloadStatus(int code, String url, String filePath, int progress) {
        this.code = code;
        this.url = url;
        this.filePath = filePath;
        this.progress = progress;
    }

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    /** 0-100 */
    public int getProgress() {
        return progress;
    }
}
