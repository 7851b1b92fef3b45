package com.quararex.mcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quararex.mcommon.support.ContextReference;

/**
 * SharedPreferences 读写。getDefault()/getWebSave() 使用 ContextReference 里的应用 Context
 */
public class SharedPreferencesUtil {

    private static final String DEFAULT_NAME = "mcommon_default";
    private static final String WEB_SAVE_NAME = "mcommon_web_save";

    private final SharedPreferences preferences;

    private SharedPreferencesUtil(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getDefault() {
        return new SharedPreferencesUtil(ContextReference.getContext(), DEFAULT_NAME);
    }

    /**
     * 网页通过 js 保存的数据
     */
    public static SharedPreferencesUtil getWebSave() {
        return new SharedPreferencesUtil(ContextReference.getContext(), WEB_SAVE_NAME);
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setValue(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getValue(String key, String defValue) {
        try {
            return preferences.getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public boolean getValue(String key, boolean defValue) {
        try {
            return preferences.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public int getValue(String key, int defValue) {
        try {
            return preferences.getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public long getValue(String key, long defValue) {
        try {
            return preferences.getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public static void setSharedPreferences(Context context, String key, String value) {
        new SharedPreferencesUtil(context, DEFAULT_NAME).setValue(key, value);
    }

    public static void setSharedPreferences(Context context, String key, boolean value) {
        new SharedPreferencesUtil(context, DEFAULT_NAME).setValue(key, value);
    }

    public static void removeSharedPreferences(Context context, String key) {
        context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static String getSharedPreferencesValue(Context context, String key, String defValue) {
        return new SharedPreferencesUtil(context, DEFAULT_NAME).getValue(key, defValue);
    }

    public static boolean getSharedPreferencesValue(Context context, String key, boolean defValue) {
        return new SharedPreferencesUtil(context, DEFAULT_NAME).getValue(key, defValue);
    }
}
