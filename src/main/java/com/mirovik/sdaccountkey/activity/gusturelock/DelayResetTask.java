package com.mirovik.sdaccountkey.activity.gusturelock;

import java.util.TimerTask;

/** The delayed reset of KeyLoginLockSetupActivity's pattern view, handed to its UI handler as message 1. */
final class DelayResetTask extends TimerTask {
    final KeyLoginLockSetupActivity activity;

    DelayResetTask(KeyLoginLockSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uiHandler.sendEmptyMessage(1);
    }
}
