package com.mirovik.sdaccountkey.activity.gusturelock;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

/**
 * UI side of KeyLoginLockSetupActivity's timers. 0: one second of the 30 s lockout after five
 * wrong confirmations (input is refused while it runs); 1: clear the drawn pattern.
 */
final class SetupMessageHandler extends Handler {
    final KeyLoginLockSetupActivity activity;

    SetupMessageHandler(KeyLoginLockSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        case 0:
            activity.remainingSeconds--;
            if (activity.remainingSeconds <= 0) {
                activity.locked = false;
                activity.failCount = 0;
                if (activity.countdownTask != null) {
                    activity.countdownTask.cancel();
                    activity.countdownTask = null;
                }
                if (activity.countdownTimer != null) {
                    activity.countdownTimer.cancel();
                    activity.countdownTimer.purge();
                    activity.countdownTimer = null;
                }
                activity.refreshMode();
            } else {
                activity.locked = true;
                activity.showMessage(activity.getString(R.string.lock_too_many, 5, activity.remainingSeconds),
                        KeyLoginLockSetupActivity.redColor, Boolean.FALSE, null);
            }
            break;
        case 1:
            activity.patternView.clearPattern();
            break;
        }
    }
}
