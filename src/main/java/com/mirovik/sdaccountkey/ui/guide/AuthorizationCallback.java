package com.mirovik.sdaccountkey.ui.guide;

import com.mirovik.sdaccountkey.http.ResultCallback;

/**
 * After the six-hourly check of the kept session the splash goes on to the update check, whatever the result (an
 * expired session is noted for the next start's notice).
 */
final class AuthorizationCallback implements ResultCallback {
    final AkSplashActivity activity;

    AuthorizationCallback(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int returnCode, String returnMessage) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startServicesAndCheckUpdate();
            }
        });
    }
}
