/*
 * App configuration values: a device type, an app key and two debug flags.
 */
package cn.belbevo.cloudgamelauncher.bean;

import androidx.annotation.NonNull;

public class ParamsBean {

    String deviceType;
    String appKey;
    boolean isDebug;
    boolean isDebugRelease;
    /**
     * Lazily defaults a null device type to phone and stores it; toString reads the field
     * directly, so it prints null until this getter has run once, and setDeviceType(null) brings
     * the fallback back.
     */
    public String getDeviceType() {
        if (deviceType == null) {
            deviceType = "phone";
        }
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean getIsDebug() {
        return isDebug;
    }

    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public boolean isDebugRelease() {
        return isDebugRelease;
    }

    /**
     * Setter name drops the is prefix to pair with isDebugRelease(), unlike setIsDebug for the
     * other flag.
     */
    public void setDebugRelease(boolean debugRelease) {
        isDebugRelease = debugRelease;
    }

    @NonNull
    @Override
    public String toString() {
        return "ParamsBean{" +
                "deviceType='" + deviceType + '\'' +
                ", appKey='" + appKey + '\'' +
                ", isDebug=" + isDebug +
                ", isDebugRelease=" + isDebugRelease+
                '}';
    }
}
