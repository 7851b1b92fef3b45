package com.mirovik.sdaccountkey.activity.gusturelock;

import java.util.TimerTask;

/** One lockout tick of KeyLoginLockSetupActivity, handed to its UI handler as message 0. */
final class CountdownTask2 extends TimerTask {
    final KeyLoginLockSetupActivity activity;

    CountdownTask2(KeyLoginLockSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uiHandler.sendEmptyMessage(0);
    }
}
