package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.mirovik.sdaccountkey.login.LoginStateManager;

/** The expired-session alert's log-in: the app starts again from its splash, which signs in anew. */
final class LoginAgainListener implements DialogInterface.OnClickListener {
    final AkAlertActivity activity;

    LoginAgainListener(AkAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoginStateManager.getInstance(activity).setLoggedIn(false);
        activity.startActivity(new Intent(activity.context, AkSplashActivity.class));
        activity.finish();
    }
}
