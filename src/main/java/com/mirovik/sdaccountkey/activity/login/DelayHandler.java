package com.mirovik.sdaccountkey.activity.login;

import android.os.Handler;
import android.os.Looper;

/** Runs the phone log-in's delayed checks on the main thread. */
final class DelayHandler extends Handler {
    final TXZWoaPhoneRegisterActivity activity;

    DelayHandler(TXZWoaPhoneRegisterActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }
}
