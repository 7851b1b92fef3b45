package com.nornetia.gameplus.chat.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.nornetia.gameplus.chat.api.callback.InitializeCallback;
import com.nornetia.gameplus.chat.api.callback.LoginCallback;

/**
 * The SDK's settings. appId, appKey, init parameters and the stored login live in the
 * preferences file "gchat_appinfo"; the server session, ticket and the global callbacks live in
 * memory only. "serverAddress" (host:port) names the chat server; mediaUploadUrl is where
 * pictures and voice are uploaded.
 */
public class AppInfoUtil {
    private static final String PREFS = "gchat_appinfo";
    public static final String DEFAULT_SERVER_ADDRESS = "chat.example:9100";

    private static String mediaUploadUrl = "https://chatmedia.example/uploadmedia";

    private static String sessionId = "";
    private static String ticket = "";
    private static InitializeCallback initCallback;
    private static LoginCallback loginCallback;

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveAppId(Context ctx, int appId) {
        setInt(ctx, "appId", appId);
    }

    public static int getAppId(Context ctx) {
        return getInt(ctx, "appId", 0);
    }

    public static void saveAppKey(Context ctx, String appKey) {
        setString(ctx, "appKey", appKey);
    }

    public static String getAppKey(Context ctx) {
        return getString(ctx, "appKey", "");
    }

    /** Stores the bundle's value of key under the same key. */
    public static void setStringByKey(Context ctx, Bundle params, String key) {
        setString(ctx, key, params.getString(key));
    }

    /** Copies the stored value of key (or the default) into target. */
    public static void loadStringByKey(Context ctx, Bundle target, String key, String defaultValue) {
        target.putString(key, getString(ctx, key, defaultValue));
    }

    public static String getString(Context ctx, String key) {
        return getString(ctx, key, null);
    }

    public static String getString(Context ctx, String key, String defaultValue) {
        if (ctx == null) return defaultValue;
        return prefs(ctx).getString(key, defaultValue);
    }

    public static void setString(Context ctx, String key, String value) {
        prefs(ctx).edit().putString(key, value).apply();
    }

    public static int getInt(Context ctx, String key, int defaultValue) {
        if (ctx == null) return defaultValue;
        return prefs(ctx).getInt(key, defaultValue);
    }

    public static void setInt(Context ctx, String key, int value) {
        prefs(ctx).edit().putInt(key, value).apply();
    }

    /** Marks that the conversation list of userName has been fetched from the server once. */
    public static void saveRunFlag(Context ctx, String userName, String flag) {
        setString(ctx, "runFlag:" + userName, flag);
    }

    public static String getMediaUploadUrl() {
        return mediaUploadUrl;
    }

    public static void setMediaUploadUrl(String url) {
        mediaUploadUrl = url;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String id) {
        sessionId = id == null ? "" : id;
    }

    public static String getTicket() {
        return ticket;
    }

    public static void setTicket(String value) {
        ticket = value == null ? "" : value;
    }

    public static void setInitCallback(InitializeCallback callback) {
        initCallback = callback;
    }

    public static LoginCallback getLoginCallback() {
        return loginCallback;
    }

    public static void setLoginCallback(LoginCallback callback) {
        loginCallback = callback;
    }
}
