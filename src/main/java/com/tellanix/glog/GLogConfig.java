/*
 * Holds static settings shared by the library: report size and interval limits, the app and game
 * ids written by GLog.init, and the three report URLs that GLog.setReportUrl overwrites.
 */
package com.tellanix.glog;

public class GLogConfig {
    public static final String TAG = "GLog";

    /** 上报数据的最大条数 */
    static int MAX_REPORT_SIZE = 10;

    /** 设置最大上报时间间隔  单位：毫秒 */
    static final int MAX_REPORT_INTERVAL = 5 * 60 * 1000;

    /** 渠道码 */
    static int RAPP_ID;

    /** 游戏id */
    static int GAPP_ID;

    /** SDK版本信息 */
    public static final String rsdk_version = "1.0.1";

    /** 数据上报的服务器url */
    public static String UPLOAD_URL = "https://report.example/report/ge/app";

    /** ANR上报接口 */
    static String UPLOAD_URL_ANR = "https://report.example/report/ge/app";

    /** 错误报告的服务器前缀 */
    static String UPLOAD_ERROR_URL_PREFIX = "https://report.example/report/ge/app";

    /** 数据是否需要缓存 */
    public static boolean IS_CACHE = true;

    public static int getMaxReportSize() {
        // Reads the mutable maximum record count, default 10.
        return MAX_REPORT_SIZE;
    }

    /**
     * 设置上报最大条数
     * @param reportSize 最大条数
     */
    public static void setMaxReportSize(int reportSize) {
        // Stored as given with no range check, so zero or negative values are kept.
        MAX_REPORT_SIZE = reportSize;
    }
}
