package com.mirovik.sdaccountkey.common.util;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Which way of switching the status bar to dark icons works on this ROM.
 */
public class RomUtils {
    /** MIUI V6: only the MIUI window flag */
    public static final int MIUI = 1;
    /** Flyme 4 or later: the Meizu window flag */
    public static final int FLYME = 2;
    /** Android 6 or later (and MIUI V7 or later): the native flag */
    public static final int ANDROID_NATIVE = 3;
    /** Anything older */
    public static final int NA = 4;

    public static int getLightStatusBarAvailableRomType() {
        if (isMiUIV7OrAbove()) {
            return ANDROID_NATIVE;
        }
        if (getMiuiVersionCode() >= 4) {
            return MIUI;
        }
        if (isFlymeV4OrAbove()) {
            return FLYME;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ANDROID_NATIVE;
        }
        return NA;
    }

    /**
     * MIUI reports its version code in ro.miui.ui.version.code: 4 is V6, 5 is V7.
     */
    public static boolean isMiUIV7OrAbove() {
        return getMiuiVersionCode() >= 5;
    }

    private static int getMiuiVersionCode() {
        try {
            return Integer.parseInt(getSystemProperty("ro.miui.ui.version.code"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean isFlymeV4OrAbove() {
        String display = Build.DISPLAY;
        if (display == null || !display.toLowerCase().contains("flyme")) {
            return false;
        }
        Matcher matcher = Pattern.compile("(\\d+)").matcher(display);
        return matcher.find() && Integer.parseInt(matcher.group(1)) >= 4;
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }
}
