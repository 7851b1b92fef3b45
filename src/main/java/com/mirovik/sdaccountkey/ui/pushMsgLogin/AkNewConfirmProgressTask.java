/*
 * Timer tick that sends an empty message with what -1, which AkNewConfirmLoginHandler answers by
 * adding state to elapsed and updating the progress view.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import java.util.TimerTask;

final class AkNewConfirmProgressTask extends TimerTask {

    final AkNewConfirmLogin activity;

    AkNewConfirmProgressTask(AkNewConfirmLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.uiHandler.sendEmptyMessage(-1);
    }
}
