package com.mirovik.sdaccountkey.ui.guide;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mirovik.sdaccountkey.core.Preferences;

/** Keeps the JM status (obj) as "ak_guide_jm_status", which the finish screen reads. */
final class ExistAccountHandler extends Handler {
    final TXZExistAccountActivity activity;

    ExistAccountHandler(TXZExistAccountActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Preferences.putString("ak_guide_jm_status", (String) msg.obj);
    }
}
