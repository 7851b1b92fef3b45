package com.quararex.mcommon.notification.download;

/**
 * 一个下载任务：名称、地址、保存路径和已下载/总大小
 */
public class DownloadBean {

    public String name;
    public String url;
    public String savePath;
    /** 文件总大小，未知时为 0 */
    public long size;
    /** 已下载大小 */
    public long loadedSize;
    public boolean enable;

    public DownloadBean(String name, String url, String savePath) {
        this.name = name;
        this.url = url;
        this.savePath = savePath;
    }

    /**
     * 0-100，总大小未知时为 0
     */
    public int getProgress() {
        return size > 0 ? (int) (loadedSize * 100 / size) : 0;
    }
}
