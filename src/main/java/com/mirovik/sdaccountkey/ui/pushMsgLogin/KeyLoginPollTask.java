/*
 * Polling tick for TXZKeyLoginActivity: each run sends a message with what 1, the only case
 * KeyLoginHandler handles, carrying the current attemptCount in arg1.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.os.Message;

import java.util.TimerTask;

final class KeyLoginPollTask extends TimerTask {

    final TXZKeyLoginActivity activity;

    private int what = 0;

    KeyLoginPollTask(final TXZKeyLoginActivity activity) {
        this.activity = activity;
        this.what = 1;
    }

    @Override
    public final void run() {
        Message message = activity.uiHandler.obtainMessage(what);
        message.arg1 = activity.attemptCount;
        activity.uiHandler.sendMessage(message);
    }
}
