package com.mirovik.sdaccountkey.ui;

import android.content.Context;

import com.mirovik.sdaccountkey.base.ResultCodes;

/** Small helpers of the Ak screens that talk to the sign-in service and the plug-ins' lists. */
final class Utils4Plugin {
    private Utils4Plugin() {
    }

    /** The text shown for a result code (ResultCodes' or the sign-in service's). */
    static String parseIntent(Context context, int code) {
        return ResultCodes.text(code);
    }

    static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
