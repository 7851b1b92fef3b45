package com.mirovik.sdaccountkey.ui;

import java.util.TimerTask;

/** Checks the push link every 5 seconds while the one-key log-in page is shown. */
final class PollTask2 extends TimerTask {
    final AkPushLoginActivity activity;

    PollTask2(AkPushLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        android.os.Handler handler = activity.handler;
        if (handler != null)
            handler.sendEmptyMessage(4);
    }
}
