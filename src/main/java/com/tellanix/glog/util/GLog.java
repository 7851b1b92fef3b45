package com.tellanix.glog.util;

import android.util.Log;

/**
 * The SDK's own logcat output, written only while com.tellanix.glog.GLog is in debug mode.
 */
public class GLog {
    public static void w(String tag, String msg) {
        if (com.tellanix.glog.GLog.isDebug()) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (com.tellanix.glog.GLog.isDebug()) Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (com.tellanix.glog.GLog.isDebug()) Log.e(tag, msg, tr);
    }
}
