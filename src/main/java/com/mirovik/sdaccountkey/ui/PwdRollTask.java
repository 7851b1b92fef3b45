package com.mirovik.sdaccountkey.ui;

import java.util.TimerTask;

/** The roll animation's tick (every 50 ms): the next step is drawn on the main thread. */
final class PwdRollTask extends TimerTask {
    final AkDynamicPwdKeyActivity activity;

    PwdRollTask(AkDynamicPwdKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateHandler.sendEmptyMessage(6);
    }
}
