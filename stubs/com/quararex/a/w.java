// Stand-in for the old sign-in SDK's obfuscated classes (not the real library): the SDK's app id under its
// obfuscated name (com.quararex.woa.AppConfig).
package com.quararex.a;

import android.content.Context;

import com.quararex.woa.AppConfig;

public final class w {
    private w() {
    }

    /** The app id in use. */
    public static String c(Context ctx) {
        return AppConfig.getAppId(ctx);
    }

    /** Keeps the app id in use before another is set. */
    public static void b(String appId) {
        AppConfig.setPreviousAppId(appId);
    }

    public static void a(String appId) {
        AppConfig.setAppId(appId);
    }
}
