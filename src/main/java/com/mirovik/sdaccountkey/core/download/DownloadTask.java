package com.mirovik.sdaccountkey.core.download;

/**
 * One download: the URL, the temporary name it is written under (in the download directory) and
 * the path it is moved to when complete; its state moves from DOWNLOADING to COMPLETED or FAILED.
 */
public class DownloadTask {

    /** Told when a task's state changes (on the main thread). */
    public interface Callback {
        void onStateChanged(DownloadTask task);
    }

    public enum State {
        DOWNLOADING, COMPLETED, FAILED;

        public boolean isCompleted() {
            return this == COMPLETED;
        }

        public boolean isInProgress() {
            return this == DOWNLOADING;
        }
    }

    private String url;
    private String tempName;
    private String savePath;
    private String title;
    private String description;
    private String packageName;
    private String version;
    private int mode;
    private Callback callback;
    private long taskId;
    private String iconUrl;
    private volatile State state;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    /** The finished file's path. */
    public String getFilePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /** 1: an app to install when complete. */
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /** Null until the task is started. */
    public State getState() {
        return state;
    }

    void setState(State state) {
        this.state = state;
    }
}
