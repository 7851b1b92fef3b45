package com.mirovik.sdaccountkey.activity.setting;

import java.util.TimerTask;

/** One second of the resend countdown, handed to the screen's UI handler. */
final class CountdownTask extends TimerTask {
    final TXZForgetGesturePwdActivity activity;

    CountdownTask(TXZForgetGesturePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uiHandler.sendEmptyMessage(0);
    }
}
