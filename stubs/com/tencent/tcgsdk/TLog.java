// Stand-in for the Tencent cloud-gaming SDK's logger, not the real library: writes to logcat.
package com.tencent.tcgsdk;

import android.util.Log;

public class TLog {
    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
