package com.quararex.whq.android.util;

import android.content.Context;
import android.provider.Settings;

/** The id of this device. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** The device's ANDROID_ID ("" when unknown). */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
