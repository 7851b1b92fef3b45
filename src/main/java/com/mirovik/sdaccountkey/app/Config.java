/*
 * Holds app-wide constants and three mutable static fields (VersionCode, VersionName and
 * ChannelCode), which App fills from the manifest in a background step during startup.
 */
package com.mirovik.sdaccountkey.app;

import java.text.SimpleDateFormat;

public class Config {
    public static String VersionCode;//用户version
    public static String VersionName;//用户versionName
    /**
     * Stays "0" until App.initCrash overwrites it with the manifest's CHANNEL_CODE meta-data.
     */
    public static String ChannelCode = "0";//渠道号
    public static final String FACE_CODE = "8";
    public static final String AREA_ID = "0";//区域ID
    public static final String SRC_CODE = "4";
    public static final String APP_KEY = "YOUR_APP_KEY";//本应用的密钥
    public final static String APP_ID = "YOUR_APP_ID"; //本应用的ID
    /**
     * Static formatter instances shared by every caller.
     */
    public static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");//file format
    public static final SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//dateformat format
    public static final String BASE_URL = "http://main.example";

    public static final String BASE_URL_HTTPS = "https://main.example";

    // 百宝库使用的url前缀
    public static final String GGUANJIAN_BASE_URL = "http://keys.example";
    public static final String GGUANJIAN_BASE_URL_HTTPS = "https://keys.example";


    public static final String BASE_URL_CLOUD_GAME = "https://cloud.example";//云游url

    public static final String GLOG_URL = "https://report.example/report/ge/app";

    public static final String GRPORT_LOG_URL = "http://reportlog.example/report/ge/batch";
    public static final String GRPORT_CRASH_URL = "http://reportlog.example/report/ge/crash/";
    public static final String GRPORT_ANR_URL = "http://reportlog.example/report/other/anr/";

    public static final String BASE_GFC_URL = "http://assets.example/";

    public static String captchaURL = "http://www.geetest.com/demo/gt/register-slide";
    public static String validateURL = "http://www.geetest.com/demo/gt/validate-slide";


    /**
     * True when ChannelCode differs from its default "0"; for example, after initCrash stores a
     * manifest value of "12" it returns true.
     */
    public static boolean isChannelVersion() {
        return !ChannelCode.equals("0");
    }
}
