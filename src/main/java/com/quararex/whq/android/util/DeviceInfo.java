package com.quararex.whq.android.util;

import android.content.Context;
import android.os.Build;

/** The device's system facts sent with requests. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The version of the operating system ("10"). */
    public static String getVersion(Context context) {
        return Build.VERSION.RELEASE;
    }
}
