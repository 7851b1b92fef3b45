package com.mirovik.sdaccountkey.activity.gask;

import android.os.Handler;
import android.os.Message;

/** The thread's main-thread handler: message 0 (a countdown tick) updates the close countdown. */
final class MainHandlerCallback extends Handler {
    private final MessageDetail detail;

    MainHandlerCallback(MessageDetail detail) {
        this.detail = detail;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0 && detail.livePost != null) {
            detail.updateCountdown();
        }
    }
}
