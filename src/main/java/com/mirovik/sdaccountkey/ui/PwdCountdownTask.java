package com.mirovik.sdaccountkey.ui;

import java.util.TimerTask;

/** The countdown's tick (every second): the wheel and, in a new 30-second step, the password update on the main thread. */
final class PwdCountdownTask extends TimerTask {
    final AkDynamicPwdKeyActivity activity;

    PwdCountdownTask(AkDynamicPwdKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateHandler.sendEmptyMessage(1);
    }
}
