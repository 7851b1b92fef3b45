package com.mirovik.sdaccountkey.core;

import android.content.Context;

import com.mirovik.sdaccountkey.util.GlobalSettings;

/**
 * The settings store as the AndroidAnnotations screens call it: the same values as
 * {@link GlobalSettings} ("ak_globl_setting"), with a trailing context argument that may be null
 * (the store is the app's own, so the context does not change where a value lives).
 * common.SettingsStore, logic.SettingsStore and core.PrefUtil are other names of this class.
 */
public class SettingsStore {

    protected SettingsStore() {
    }

    public static String get(String key, String defaultValue, Context context) {
        return GlobalSettings.getString2(key, defaultValue);
    }

    public static long get(String key, long defaultValue, Context context) {
        return GlobalSettings.contains2(key) ? GlobalSettings.getLong2(key) : defaultValue;
    }

    public static int get(String key, int defaultValue, Context context) {
        return GlobalSettings.getInt2(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue, Context context) {
        return GlobalSettings.getBoolean2(key, defaultValue);
    }

    public static String getString(String key, String defaultValue, Context context) {
        return get(key, defaultValue, context);
    }

    public static long getLong(String key, long defaultValue, Context context) {
        return get(key, defaultValue, context);
    }

    public static int getInt(String key, int defaultValue, Context context) {
        return get(key, defaultValue, context);
    }

    public static boolean getBoolean(String key, boolean defaultValue, Context context) {
        return get(key, defaultValue, context);
    }

    public static boolean getBooleanOrDefault(String key, boolean defaultValue, Context context) {
        return get(key, defaultValue, context);
    }

    /** A flag not stored reads false; a setting kept as text (the start password) is on while it is kept. */
    public static boolean getBoolean(String key, Context context) {
        try {
            return get(key, false, context);
        } catch (ClassCastException keptAsText) {
            return GlobalSettings.isEnabled(key);
        }
    }

    public static boolean getFlag(String key, Context context) {
        return get(key, false, context);
    }

    public static void put(String key, String value, Context context) {
        GlobalSettings.putString(key, value);
    }

    public static void put(String key, long value, Context context) {
        GlobalSettings.putLong(key, value);
    }

    public static void put(String key, int value, Context context) {
        GlobalSettings.putInt(key, value);
    }

    public static void put(String key, boolean value, Context context) {
        GlobalSettings.putBoolean(key, value);
    }

    public static void putString(String key, String value, Context context) {
        put(key, value, context);
    }

    public static void putLong(String key, long value, Context context) {
        put(key, value, context);
    }

    public static void putInt(String key, int value, Context context) {
        put(key, value, context);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        put(key, value, context);
    }

    public static boolean exists(String key, Context context) {
        return GlobalSettings.contains2(key);
    }

    public static boolean contains(String key, Context context) {
        return GlobalSettings.contains2(key);
    }

    public static void remove(String key) {
        GlobalSettings.remove(key);
    }
}
