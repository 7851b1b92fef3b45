/*
 * Countdown tick for AkNewConfirmLogin: each run lowers the shared timeoutSeconds by one and posts
 * the new value as msg.what. The handler then shows that value, or finishes the activity when it
 * reaches 0.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.os.Message;

import java.util.TimerTask;

final class AkNewConfirmCountdownTask extends TimerTask {

    final AkNewConfirmLogin activity;

    AkNewConfirmCountdownTask(AkNewConfirmLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.timeoutSeconds--;
        Message msg = new Message();
        msg.what = activity.timeoutSeconds;
        activity.uiHandler.sendMessage(msg);
    }
}
