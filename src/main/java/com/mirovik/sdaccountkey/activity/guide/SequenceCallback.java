package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;

import com.mirovik.sdaccountkey.activity.login.TXZWoaPhoneRegisterActivity_;
import com.mirovik.sdaccountkey.http.ResultCallback;

/**
 * Result of signing in with the phone's number at a fresh start: signed in, the splash goes on to
 * the account pages; otherwise the phone sign-in screen opens with the result code.
 */
final class SequenceCallback implements ResultCallback {
    final AkSplashActivity activity;

    SequenceCallback(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int returnCode, String returnMessage) {
        if (returnCode == 0) {
            activity.routeToAccountPage();
        } else {
            Intent intent = new Intent(activity, TXZWoaPhoneRegisterActivity_.class);
            intent.putExtra("result", returnCode);
            activity.launchAfterDelay(intent);
        }
    }
}
