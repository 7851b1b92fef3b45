package cn.belbevo.cloudgamelauncher.utils;

import android.content.SharedPreferences;

import cn.belbevo.cloudgamelauncher.Const;

/**
 * Const.SP must be initialised before any method here is called.
 */
public class SPUtil {

    public static void putString(String str , String data){
        SharedPreferences.Editor edit = Const.SP.edit();
        edit.putString(str,data);
        edit.apply();
    }

    public static String getString(String str){
        // A missing key reads as an empty string, not null.
        return Const.SP.getString(str,"");
    }



    public static void putBoolean(String str , boolean data){
        SharedPreferences.Editor edit = Const.SP.edit();
        edit.putBoolean(str,data);
        edit.apply();
        edit.commit();
    }

    public static boolean getBoolean(String str){
        return Const.SP.getBoolean(str,false);
    }


    /**
     * Unlike getBoolean, an unset key reads as true here, so a first launch shows true.
     */
    public static boolean getFirstStart(String str){
        return Const.SP.getBoolean(str,true);
    }


    public static void putInt(String str, int data){
        SharedPreferences.Editor edit = Const.SP.edit();
        edit.putInt(str,data);
        edit.apply();
        edit.commit();
    }

    public static int getInt(String str){
        // -1 stands for "never stored", so -1 cannot be told apart from a stored -1.
        return Const.SP.getInt(str,-1);
    }
}
