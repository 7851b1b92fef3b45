package com.mirovik.download;

/**
 *    描述: 下载动作
 */
public class DownloadAction {
    /**
     * 开始（默认）
     */
    public static int START = 0;
    /**
     * 暂停
     */
    public static int PAUSE = 1;
    /**
     * 取消
     */
    public static int CANCEL = 2;
}
