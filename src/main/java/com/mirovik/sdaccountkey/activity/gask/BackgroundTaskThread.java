package com.mirovik.sdaccountkey.activity.gask;

import android.os.Handler;
import android.os.Message;

/** Waits 6 seconds, then tells the handler to hide the game hint (what 1; -1 if the wait broke off). */
final class BackgroundTaskThread extends Thread {
    final GaskMainActivity activity;
    private final Handler handler;

    BackgroundTaskThread(GaskMainActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Message message = handler.obtainMessage();
        try {
            sleep(6000L);
            message.what = 1;
        } catch (InterruptedException e) {
            message.what = -1;
        }
        handler.sendMessage(message);
    }
}
