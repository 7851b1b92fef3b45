/*
 * Timer tick that sends an empty message with what -1, on which AkConfirmLoginHandler adds state
 * to elapsedSeconds and updates the progress view.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import java.util.TimerTask;

final class AkConfirmProgressTask extends TimerTask {

    final AkConfirmLogin activity;

    AkConfirmProgressTask(AkConfirmLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.uiHandler.sendEmptyMessage(-1);
    }
}
