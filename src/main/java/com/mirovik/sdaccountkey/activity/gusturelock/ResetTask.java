package com.mirovik.sdaccountkey.activity.gusturelock;

import java.util.TimerTask;

/** Timer-thread half of LockSetupActivity's delayed reset: hands over to the UI handler. */
final class ResetTask extends TimerTask {
    final LockSetupActivity activity;

    ResetTask(LockSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uiHandler.sendEmptyMessage(0);
    }
}
