package com.mirovik.sdaccountkey.ui;

import java.util.TimerTask;

/** The one-key log-in picture's blink (every 300 ms): mode 1 blinks the first picture, mode 2 the second. */
final class PushBlinkTask extends TimerTask {
    final AkPushLoginActivity activity;
    final int mode;

    PushBlinkTask(AkPushLoginActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        android.os.Handler handler = activity.handler;
        if (handler != null)
            handler.sendEmptyMessage(mode);
    }
}
