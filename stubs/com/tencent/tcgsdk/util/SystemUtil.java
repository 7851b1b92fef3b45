// Stand-in for the Tencent cloud-gaming SDK's utilities, not the real library.
package com.tencent.tcgsdk.util;

public class SystemUtil {
    /** A system property (as set with adb shell setprop), or the default when it is unset or unreadable. */
    public static String getSysProperty(String key, String defaultValue) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
                    .invoke(null, key, defaultValue);
            return value == null ? defaultValue : (String) value;
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        }
    }
}
