package com.mirovik.sdaccountkey.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mirovik.sdaccountkey.app.App;

/**
 * Typed access to a SharedPreferences file. getDefault() is the app's default file; getWebSave()
 * is the separate file the web pages store into, so logging out can clear it alone.
 * The stored type follows the type of the value or default: Boolean, Integer, Long, Float or
 * String.
 */
public class SharedPreferencesUtil {
    private static SharedPreferencesUtil sDefault;
    private static SharedPreferencesUtil sWebSave;

    private final SharedPreferences preferences;
    private SharedPreferences.Editor pending;

    private SharedPreferencesUtil(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized SharedPreferencesUtil getDefault() {
        if (sDefault == null) {
            sDefault = new SharedPreferencesUtil(PreferenceManager.getDefaultSharedPreferences(App.getInstance()));
        }
        return sDefault;
    }

    public static synchronized SharedPreferencesUtil getWebSave() {
        if (sWebSave == null) {
            sWebSave = new SharedPreferencesUtil(App.getInstance().getSharedPreferences("web_save", Context.MODE_PRIVATE));
        }
        return sWebSave;
    }

    /**
     * Returns defValue itself when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defValue) {
        Object value;
        if (defValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            value = preferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            value = preferences.getFloat(key, (Float) defValue);
        } else {
            value = preferences.getString(key, (String) defValue);
        }
        return (T) value;
    }

    public void setValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        putValue(editor, key, value);
        editor.apply();
    }

    /**
     * Collects values until commit() writes them together.
     */
    public synchronized SharedPreferencesUtil put(String key, Object value) {
        if (pending == null) {
            pending = preferences.edit();
        }
        putValue(pending, key, value);
        return this;
    }

    public synchronized boolean commit() {
        if (pending == null) {
            return true;
        }
        boolean result = pending.commit();
        pending = null;
        return result;
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    private static void putValue(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, String.valueOf(value));
        }
    }
}
