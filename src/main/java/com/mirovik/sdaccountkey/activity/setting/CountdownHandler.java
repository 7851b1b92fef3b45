package com.mirovik.sdaccountkey.activity.setting;

import android.os.Handler;
import android.os.Message;

/** Runs the resend countdown's ticks on the UI thread. */
final class CountdownHandler extends Handler {
    final TXZForgetGesturePwdActivity activity;

    CountdownHandler(TXZForgetGesturePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        activity.updateCountdown();
    }
}
