/*
 * Checks whether the device manufacturer is SAMSUNG and whether the package
 * com.samsung.android.deviceidservice is installed.
 */
package com.mirovik.sdaccountkey.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

@Deprecated
public class OaidUtils {

    private static final String TAG = "OaidUtils";

    private static void initSdk(Context context) {
    }

    public static void init(Context context) {
    }

    private static boolean isSamSung() {
        // Upper-casing first makes the match case-insensitive, so "samsung" and "Samsung" both
        // pass.
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        return manufacturer.equals("SAMSUNG");
    }

    private static boolean isSamSungEnable(Context context) {
        PackageInfo packageInfo = null;
        // Any lookup failure, including a package that is not installed, is logged and leaves
        // packageInfo null, so the result is false.
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        if (packageInfo != null) {
            return true;
        } else {
            return false;
        }
    }
}
