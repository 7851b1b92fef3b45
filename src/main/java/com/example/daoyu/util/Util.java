package com.example.daoyu.util;

/**
 * The host app's identity and the adapter's appKey, set once by Launcher.initCloudGameService.
 */
public class Util {
    private static String appKey;
    private static String versionName;
    private static String appId;
    private static String device;
    private static int versionCode;
    private static String versionRelease;

    public static void setAppKey(String appKey) {
        Util.appKey = appKey;
    }

    public static void setVersionName(String versionName) {
        Util.versionName = versionName;
    }

    public static void setAppId(String appId) {
        Util.appId = appId;
    }

    public static void setDevice(String device) {
        Util.device = device;
    }

    public static void setVersionCode(int versionCode) {
        Util.versionCode = versionCode;
    }

    public static void setVersionRelease(String versionRelease) {
        Util.versionRelease = versionRelease;
    }
}
