package com.mirovik.sdaccountkey.prefs;

import android.content.Context;

import com.mirovik.sdaccountkey.core.SettingsStore;

/** The app's settings (the same store as {@link SettingsStore}), read and written by key. */
public final class PrefsHelper {

    public static boolean getBoolean(String key, boolean defaultValue, Context context) {
        return SettingsStore.getBoolean(key, defaultValue, context);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        SettingsStore.putBoolean(key, value, context);
    }

    public static String getString(String key, String defaultValue, Context context) {
        return SettingsStore.getString(key, defaultValue, context);
    }
}
