package com.mirovik.sdaccountkey.util.report;

import android.os.Build;

/** The texts of the logs ReportTask keeps: "android|<release>|<model>|" and the parts, split by "|". */
public final class LogUtils {
    private LogUtils() {
    }

    private static String join(String... parts) {
        StringBuilder b = new StringBuilder("android|" + Build.VERSION.RELEASE + "|" + Build.MODEL);
        for (String p : parts) {
            b.append('|').append(p);
        }
        return b.toString();
    }

    /** A log of the parts given, e.g. a task id and its address. */
    public static String buildParams(String... parts) {
        return join(parts);
    }

    /** A request that gave no answer: its address and what the transport said. */
    public static String formatRequestError(String url, String detail) {
        return join(url, detail);
    }

    /** An answer whose return_code was not 0: the address and the answer. */
    public static String formatReturnCodeError(String url, String response) {
        return join(url, response);
    }
}
