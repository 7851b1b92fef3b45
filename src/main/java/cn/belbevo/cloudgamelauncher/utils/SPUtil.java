/*
 * Provides static read and write wrappers for string, boolean and int values in the shared
 * preferences held by Const.SP, which must be set before any call.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.content.SharedPreferences;

import cn.belbevo.cloudgamelauncher.Const;

public class SPUtil {

    public static void putString(String key , String data){
        SharedPreferences.Editor edit = Const.SP.edit();
        edit.putString(key,data);
        edit.apply();
    }

    public static String getString(String key){
        // A missing key returns the empty string.
        return Const.SP.getString(key,"");
    }



    public static void putBoolean(String key , boolean data){
        SharedPreferences.Editor edit = Const.SP.edit();
        edit.putBoolean(key,data);
        edit.apply();
        edit.commit();
    }

    public static boolean getBoolean(String key){
        return Const.SP.getBoolean(key,false);
    }


    public static boolean getFirstStart(String key){
        // Reads the same boolean store but defaults to true, so a key that was never written
        // reports a first start.
        return Const.SP.getBoolean(key,true);
    }


    public static void putInt(String key, int data){
        SharedPreferences.Editor edit = Const.SP.edit();
        edit.putInt(key,data);
        edit.apply();
        edit.commit();
    }

    public static int getInt(String key){
        // A missing key returns -1, which cannot be told apart from a stored -1.
        return Const.SP.getInt(key,-1);
    }
}
