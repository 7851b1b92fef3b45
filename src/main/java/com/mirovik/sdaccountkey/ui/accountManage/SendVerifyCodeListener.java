package com.mirovik.sdaccountkey.ui.accountManage;

import android.view.View;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Asks for the SMS code again (the bind query sends it to the phone the account is bound to) and holds the button
 * for a minute, counting down on it.
 */
final class SendVerifyCodeListener implements View.OnClickListener {
    final TXZAccountBaseActivity activity;
    final Button sendButton;

    SendVerifyCodeListener(TXZAccountBaseActivity activity, Button sendButton) {
        this.activity = activity;
        this.sendButton = sendButton;
    }

    @Override
    public final void onClick(View v) {
        sendButton.setEnabled(false);
        activity.keyManager.queryBindState(activity.accountId, null);
        activity.mScdMinute = 59;
        if (activity.mEndTimer != null) {
            activity.mEndTimer.cancel();
        }
        activity.mEndTimer = new Timer();
        activity.mEndTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.mTimerHandler.sendMessage(activity.mTimerHandler.obtainMessage(0, sendButton));
            }
        }, 1000, 1000);
    }
}
