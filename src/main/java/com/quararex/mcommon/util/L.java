package com.quararex.mcommon.util;

import android.util.Log;

/**
 * 日志输出，低于当前级别的日志不输出
 */
public class L {

    private static int level = Log.VERBOSE;

    /**
     * @param level android.util.Log 的级别，如 Log.DEBUG(3)
     */
    public static void setLevel(int level) {
        L.level = level;
    }

    public static void d(String tag, String msg) {
        if (level <= Log.DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (level <= Log.WARN) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (level <= Log.ERROR) Log.e(tag, String.valueOf(msg), tr);
    }
}
