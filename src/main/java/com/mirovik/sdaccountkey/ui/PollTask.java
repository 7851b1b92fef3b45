package com.mirovik.sdaccountkey.ui;

import java.util.TimerTask;

/** Asks the one-password page to show how its accounts stand (message 1), every tick of its timer. */
final class PollTask extends TimerTask {
    final AkGlobalChangePwdActivity activity;

    PollTask(AkGlobalChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);
    }
}
