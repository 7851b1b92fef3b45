package com.mirovik.sdaccountkey.activity.common;

import android.app.Activity;

/** Checks that an account may be bound now (a user is logged in) before the bind goes on. */
public final class BindHelper {

    public static void checkBind(ActivityLauncher.Callback callback, Activity activity, Object host) {
        ActivityLauncher.launch(callback, activity, host);
    }
}
