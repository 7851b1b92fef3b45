package com.quararex.whq.android.util;

/** The calling method's name and line for log tags (see {@link LogUtils}). */
public final class DebugUtil {
    private DebugUtil() {
    }

    public static String getCallerInfo() {
        return LogUtils.caller(2);
    }

    public static String getMethodName() {
        return LogUtils.caller(2);
    }
}
