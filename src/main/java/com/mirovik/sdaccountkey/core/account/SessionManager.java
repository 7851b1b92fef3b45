package com.mirovik.sdaccountkey.core.account;

import android.content.Context;

import com.mirovik.sdaccountkey.core.PrefUtil;
import com.mirovik.sdaccountkey.http.ResultCallback;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.AutoLoginCallBack;

/**
 * The sign-in session of the splash screen: refresh() signs in with the phone's number when no
 * one is signed in; verify() checks a kept session again (the splash does so every six hours)
 * and notes when it was found expired, so that the next start shows the expired-login notice.
 */
public class SessionManager extends AccountSession {

    public static void refresh(final ResultCallback callback, Context context) {
        OpenAPI.mobileAutoLogin(new AutoLoginCallBack() {
            @Override
            public void callBack(int code, String message, String session) {
                callback.onResult(code, message);
            }
        }, false, context, null);
    }

    public static void verify(final ResultCallback callback, final Context context) {
        OpenAPI.autoLogin(new AutoLoginCallBack() {
            @Override
            public void callBack(int code, String message, String session) {
                if (code == 0)
                    PrefUtil.putLong("txz_last_author_time", System.currentTimeMillis(), context);
                PrefUtil.putBoolean("txz_login_expired", code != 0, context);
                callback.onResult(code, message);
            }
        }, false, context, null);
    }

    /** A session that the last check found expired, and is still kept. */
    public static boolean shouldShowAlert(Context context) {
        return isLoggedIn() && PrefUtil.getBoolean("txz_login_expired", context);
    }
}
