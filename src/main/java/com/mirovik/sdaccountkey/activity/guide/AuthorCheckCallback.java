package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.http.ResultCallback;

/** After the session check the splash goes on to the update check, whatever the result. */
final class AuthorCheckCallback implements ResultCallback {
    final AkSplashActivity activity;

    AuthorCheckCallback(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int returnCode, String returnMessage) {
        activity.startLogAndCheckUpdate();
    }
}
