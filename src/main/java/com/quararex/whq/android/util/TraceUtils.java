package com.quararex.whq.android.util;

/** The calling method's name and line for log tags (see {@link LogUtils}). */
public final class TraceUtils {
    private TraceUtils() {
    }

    public static String getMethodName() {
        return LogUtils.caller(2);
    }
}
