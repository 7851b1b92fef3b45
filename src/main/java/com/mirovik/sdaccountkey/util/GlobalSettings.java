/*
 * Static helpers that read and write one private SharedPreferences file, ak_globl_setting, fetched
 * from the application singleton on every call, so a value written by any setter is seen by every
 * getter using the same key. Each writer opens an editor, sets or removes one key and calls
 * commit. Getters return the caller's default when the key is absent, except getLong2, which falls
 * back to 0. The later methods are aliases that forward to these, plus a message counter kept
 * under msg_newmsg_count.
 */
package com.mirovik.sdaccountkey.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirovik.sdaccountkey.AkApplication;

public class GlobalSettings {

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = AkApplication.getInstance().getSharedPreferences("ak_globl_setting", Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        // commit writes synchronously on the calling thread, as in the other writers, and its
        // boolean result is dropped.
        editor.commit();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = AkApplication.getInstance().getSharedPreferences("ak_globl_setting", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = AkApplication.getInstance().getSharedPreferences("ak_globl_setting", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = AkApplication.getInstance().getSharedPreferences("ak_globl_setting", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static long getLong2(String key) {
        return AkApplication.getInstance().getSharedPreferences("ak_globl_setting", Context.MODE_PRIVATE).getLong(key, 0);
    }

    public static int getInt2(String key, int defaultValue) {
        return AkApplication.getInstance().getSharedPreferences("ak_globl_setting", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static String getString2(String key, String defaultValue) {
        return AkApplication.getInstance().getSharedPreferences("ak_globl_setting", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return AkApplication.getInstance().getSharedPreferences("ak_globl_setting", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static boolean contains2(String key) {
        return AkApplication.getInstance().getSharedPreferences("ak_globl_setting", Context.MODE_PRIVATE).contains(key);
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = AkApplication.getInstance().getSharedPreferences("ak_globl_setting", Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * When count is non-zero and the stored value is above zero, the two are summed (3 and 2 give
     * 5, 3 and -1 give 2). Otherwise the counter is overwritten with count, so count 0 resets it
     * and a stored 0 with count 2 gives 2.
     */
    public static void addNewMsgCount(int count) {
        int newmsgcount = getInt2("msg_newmsg_count", 0);
        if (count != 0 && newmsgcount > 0) {
            putInt("msg_newmsg_count", newmsgcount + count);
        }
        else {
            putInt("msg_newmsg_count", count);
        }
    }

    // Other names the versions call these by.

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putBoolean2(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putInt2(String key, int value) {
        putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return getInt2(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return getString2(key, defaultValue);
    }

    /**
     * The single-argument form reads with a default of false, like getFlag.
     */
    public static boolean getBoolean(String key) {
        return getBoolean2(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean2(key, defaultValue);
    }

    public static long getLong(String key) {
        return getLong2(key);
    }

    public static boolean getFlag(String key) {
        return getBoolean2(key, false);
    }

    public static boolean contains(String key) {
        return contains2(key);
    }

    /** A setting such as the start password is on while its key is stored. */
    public static boolean isEnabled(String key) {
        // Only the key's presence is checked, so a key stored as false, or with any other value,
        // still counts as enabled; remove turns it off.
        return contains2(key);
    }

    /**
     * Unlike addNewMsgCount, this overwrites the counter outright.
     */
    public static void setNewMsgCount(int count) {
        putInt("msg_newmsg_count", count);
    }
}
