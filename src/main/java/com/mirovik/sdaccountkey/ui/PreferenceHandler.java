package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Hands a message of the preference screen's requests to the screen (what, obj). */
final class PreferenceHandler extends Handler {
    final BasePreference activity;

    PreferenceHandler(BasePreference activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.handleMessage(msg.what, msg.obj);
    }
}
