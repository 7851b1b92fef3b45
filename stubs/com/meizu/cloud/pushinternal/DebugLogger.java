// Stand-in for the Meizu push SDK, not the real library: its logger, writing to logcat.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public class DebugLogger {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
