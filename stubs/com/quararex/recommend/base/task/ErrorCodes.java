// Part of the stand-in for the app-recommendation library's core, not the real library: the results of a download.
package com.quararex.recommend.base.task;

public class ErrorCodes {
    public static final int SUCCESS = 1;
    public static final int NETWORK = 101;
    public static final int STORAGE = 102;
    /** The app's package was downloaded before: its file is handed on again. */
    public static final int DOWNLOADED = 110;

    public static String getMessage(int code) {
        switch (code) {
            case NETWORK:
                return "网络错误";
            case STORAGE:
                return "无法保存文件";
            case DOWNLOADED:
                return "已下载";
            default:
                return "错误" + code;
        }
    }
}
