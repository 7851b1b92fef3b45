package com.mirovik.sdaccountkey.activity.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** The phone log-in's main-thread work: 10 a countdown tick, 20 the log-in's outcome (arg1 code, obj message). */
final class RegisterHandler extends Handler {
    final TXZWoaPhoneRegisterActivity activity;

    RegisterHandler(TXZWoaPhoneRegisterActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 10)
            activity.tickCountdown();
        else if (msg.what == 20)
            activity.handleRegisterResult(msg.arg1, (String) msg.obj);
    }
}
