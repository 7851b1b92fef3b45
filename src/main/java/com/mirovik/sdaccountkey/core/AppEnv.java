package com.mirovik.sdaccountkey.core;

import android.net.NetworkInfo;

import com.mirovik.sdaccountkey.util.AppHelper;

/** What the web pages are told about the app's environment: the network in use and the app's version. */
public final class AppEnv {
    private AppEnv() {
    }

    /** "WIFI", "MOBILE", ... or "NONE" without a network. */
    public static String getNetworkType() {
        NetworkInfo info = AppHelper.getActiveNetworkInfo();
        return info == null ? "NONE" : info.getTypeName();
    }

    public static String getAppVersion() {
        return AppHelper.getVersionName();
    }
}
