package com.mirovik.sdaccountkey.activity.gusturelock;

import java.util.TimerTask;

/** Clears LockForgetActivity's drawn pattern shortly after a hint, on the UI thread. */
final class LockForgetClearTask extends TimerTask {
    final LockForgetActivity activity;

    LockForgetClearTask(LockForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.patternView.clearPattern();
            }
        });
    }
}
