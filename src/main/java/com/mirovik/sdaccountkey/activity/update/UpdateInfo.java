/*
 * Holder for one update-check result, filled through setters and read by UpdateCallback and
 * RetryDownloadListener.
 */
package com.mirovik.sdaccountkey.activity.update;

/**
 * 更新信息数据类型
 * 
 */
public final class UpdateInfo {
    // 是否有更新
    private boolean hasUpdate = false;
    // 获取错误码
    private int errorCode = -1;
    // 获取更新类型
    private int updateType = -1;
    // 获取文件名后缀
    private String fileSuffix = null;
    // 更新包下载地址
    private String url = null;
    // 获取更新包版本号
    private String version;
    // 获取更新包描述
    private String description = "";
    // 获取额外信息
    private String extra = "";

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    
    public final void setVersion(String version) {
        this.version = version;
    }
    
    public final void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }
    
    public final boolean hasUpdate() {
        return this.hasUpdate;
    }
    
    /**
     * UpdateCallback joins this value into the prompt text with String.valueOf, so null shows as
     * "null".
     */
    public final String getVersion() {
        return version;
    }
    
    public final void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
    
    public final void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }
    
    /**
     * The default of -1 stays when no setter runs, and UpdateCallback then shows its failure
     * notice.
     */
    public final int getErrorCode() {
        return this.errorCode;
    }
    
    public final void setUrl(String url) {
        this.url = url;
    }
    
    /**
     * Passed to DownloadTask's String constructor, where it picks the temp and info file names.
     */
    public final String getFileSuffix() {
        return this.fileSuffix;
    }
    
    public final void setExtra(String extra) {
        this.extra = extra;
    }
    
    /**
     * Null here makes new URL throw MalformedURLException, which the callers report with a toast.
     */
    public final String getUrl() {
        return this.url;
    }
    
    public final void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * The default of -1 matches no case in UpdateCallback's switch, so only the loading dialog
     * closes.
     */
    public final int getUpdateType() {
        return this.updateType;
    }
    
    public final String getDescription() {
        return this.description;
    }
}
