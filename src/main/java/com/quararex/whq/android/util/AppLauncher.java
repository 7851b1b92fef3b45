package com.quararex.whq.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Starts installed apps and compares dotted version names ("1.10.2" is newer than "1.9").
 * PackageVersion, PackageUtils and AppUtils are other names of this class.
 */
public class AppLauncher {

    protected AppLauncher() {
    }

    /** Starts the launcher screen of the installed package; false when it has none. */
    public static boolean launch(Context context, String packageName) {
        if (StringUtils.isEmpty(packageName)) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public static boolean launchApp(Context context, String packageName) {
        return launch(context, packageName);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** This app's versionCode, 0 if unknown. */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** This app's versionName, "" if unknown. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The channel the app was built for (meta-data APPLICATION_CHANNEL). */
    public static String getChannelId(Context context) {
        return ManifestUtil.getMetaData(context, "APPLICATION_CHANNEL");
    }

    /**
     * Compares two dotted versions part by part as numbers (a missing or non-numeric part counts
     * as 0): negative when a is older than b, 0 when equal, positive when a is newer.
     */
    static int compare(String a, String b) {
        String[] pa = a == null ? new String[0] : a.trim().split("\\.");
        String[] pb = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? number(pa[i]) : 0;
            long y = i < pb.length ? number(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** Whether the installed version is older than the offered one. */
    public static boolean isOlderVersion(String installed, String offered) {
        return compare(installed, offered) < 0;
    }

    /** Whether the installed version is the offered one or newer. */
    public static boolean isLatestVersion(String installed, String offered) {
        return compare(installed, offered) >= 0;
    }

    public static boolean checkVersion(String installed, String offered) {
        return isLatestVersion(installed, offered);
    }

    public static boolean isUpToDate(String installed, String offered) {
        return isLatestVersion(installed, offered);
    }
}
