/*
 * Timer task whose every run posts empty message 10 to the activity's handler. CountdownHandler
 * then turns that message into cancelTimers on the handler's own thread.
 */
package com.mirovik.sdaccountkey.activity.login;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {
    final TXZWoaPhoneRegisterActivity activity;

    private CountdownTask(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    CountdownTask(TXZWoaPhoneRegisterActivity activity, byte marker) {
        this(activity);
    }

    @Override
    public final void run() {
        activity.handler.sendEmptyMessage(10);
    }
}
