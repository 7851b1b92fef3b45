package com.mirovik.sdaccountkey.activity.gusturelock;

import android.os.Handler;
import android.os.Message;

/** Clears the drawn pattern of LockSetupActivity once the error look has been shown. */
final class ResetHandler extends Handler {
    final LockSetupActivity activity;

    ResetHandler(LockSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        activity.patternView.clearPattern();
    }
}
