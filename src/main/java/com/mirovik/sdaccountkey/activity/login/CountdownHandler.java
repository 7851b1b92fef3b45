/*
 * Handler that turns message 10 into a call to the activity's cancelTimers. CountdownTask posts
 * that message from its timer thread, so the call runs on the thread whose looper this handler was
 * created on. Other message codes are ignored.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.os.Handler;
import android.os.Message;

final class CountdownHandler extends Handler {
	
    final TXZWoaPhoneRegisterActivity activity;

    CountdownHandler(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        switch (message.what) {
            case 10:
                activity.cancelTimers();
                break;
        }
    }
}
