/*
 * Timer tick for the confirmation countdown: each run lowers the activity's shared timeoutSeconds
 * by one and posts the new value as msg.what to the UI handler.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.os.Message;

import java.util.TimerTask;

final class AkConfirmCountdownTask extends TimerTask {

    final AkConfirmLogin activity;

    AkConfirmCountdownTask(AkConfirmLogin activity) {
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
