// Stand-in for the old sign-in SDK's obfuscated classes (not the real library): the SDK's entry points under
// their obfuscated names, handing on to the project's com.quararex.woa.android.OpenAPI.
package com.quararex.a.a;

import android.content.Context;

import com.quararex.woa.android.OpenAPI;

public final class b {
    private b() {
    }

    /** Readies the SDK (OpenAPI.init). */
    public static void a(Context ctx) {
        OpenAPI.init(ctx);
    }

    /** The text of a status code (OpenAPI.getStatusText). */
    public static String a(int code) {
        return OpenAPI.getStatusText(code);
    }

    /** Reports a sign-in's outcome to the server (OpenAPI.loginFeedBack). */
    public static void a(Context ctx, boolean success, int code, String attribute) {
        OpenAPI.loginFeedBack(ctx, success, code, attribute);
    }
}
