package com.quararex.whq.android.util;

/** The calling method's name and line for log tags (see {@link LogUtils}). */
public final class SysUtil {
    private SysUtil() {
    }

    public static String getUniqueId() {
        return LogUtils.caller(2);
    }
}
