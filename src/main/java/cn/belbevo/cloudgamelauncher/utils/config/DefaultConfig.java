/*
 * Holds process-wide build and device values (version name, app id, device, release string and
 * version code) in static fields, so any code can read them without holding an object. Nothing
 * here fills them in: each getter returns whatever its setter last stored, which is null for the
 * strings and 0 for versionCode until set.
 */
package cn.belbevo.cloudgamelauncher.utils.config;

public class DefaultConfig {
    private static String versionName;
    private static String appId;
    private static String device;
    private static String versionRelease;
    private static int versionCode;


    public static String getVersionName() {
        return versionName;
    }

    public static void setVersionName(String versionName) {
        DefaultConfig.versionName = versionName;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        DefaultConfig.appId = appId;
    }

    public static String getDevice() {
        return device;
    }

    public static void setDevice(String device) {
        DefaultConfig.device = device;
    }

    public static String getVersionRelease() {
        return versionRelease;
    }

    public static void setVersionRelease(String versionRelease) {
        DefaultConfig.versionRelease = versionRelease;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static void setVersionCode(int versionCode) {
        DefaultConfig.versionCode = versionCode;
    }

}
