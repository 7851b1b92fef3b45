package com.mirovik.sdaccountkey.activity.common;

import android.app.Activity;
import android.content.Intent;

import com.mirovik.sdaccountkey.activity.guide.TXZFirstActivity_;
import com.mirovik.sdaccountkey.core.account.AccountSession;

/** Runs an account action only for a logged-in user; without a login the first (login) screen opens instead. */
public final class ActivityHelper {

    public static void execute(Runnable action, Activity activity, Object host) {
        if (AccountSession.isLoggedIn()) {
            action.run();
        } else {
            activity.startActivity(new Intent(activity, TXZFirstActivity_.class));
        }
    }
}
