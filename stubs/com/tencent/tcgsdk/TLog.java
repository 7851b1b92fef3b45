// Stand-in for the Tencent cloud-gaming SDK's logger, not the real library: writes to logcat from the level the
// SDK's builder sets, and hands the same lines to the log handler the SDK is given.
package com.tencent.tcgsdk;

import android.util.Log;

import com.tencent.tcgsdk.api.ILogger;
import com.tencent.tcgsdk.api.LogLevel;
import com.tencent.tcgsdk.util.SystemUtil;

public class TLog {
    /** With the property log.tag.<this> set to true (adb shell setprop), the remote shows where it is touched. */
    public static final String LOGCAT_TAG_DEBUG_POINTER = "TcgDebugPointer";
    /** With the property log.tag.<this> set to true, the game views show their debug panel. */
    private static final String LOGCAT_TAG_DEBUG_VIEW = "TcgDebugView";
    private static volatile LogLevel level = LogLevel.INFO;
    private static volatile ILogger logger;

    public static void setLevel(LogLevel logLevel) {
        level = logLevel;
    }

    public static void setLogger(ILogger handler) {
        logger = handler;
    }

    public static boolean enableDebugViewFromAdb() {
        return "true".equalsIgnoreCase(SystemUtil.getSysProperty("log.tag." + LOGCAT_TAG_DEBUG_VIEW, ""));
    }

    private static boolean on(LogLevel at) {
        return at.ordinal() >= level.ordinal();
    }

    public static void v(String tag, String msg) {
        if (!on(LogLevel.VERBOSE)) return;
        Log.v(tag, msg);
        if (logger != null) logger.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (!on(LogLevel.DEBUG)) return;
        Log.d(tag, msg);
        if (logger != null) logger.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        i(false, tag, msg);
    }

    /** always: written whatever the level. */
    public static void i(boolean always, String tag, String msg) {
        if (!always && !on(LogLevel.INFO)) return;
        Log.i(tag, msg);
        if (logger != null) logger.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (!on(LogLevel.WARN)) return;
        Log.w(tag, msg);
        if (logger != null) logger.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        if (logger != null) logger.e(tag, msg);
    }
}
