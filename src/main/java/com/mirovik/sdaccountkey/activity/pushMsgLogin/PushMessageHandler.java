package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Handler;
import android.os.Message;

/** Counts the slide confirmation down a second a tick, shown as mm:ss; at zero the request has expired and the screen closes. */
final class PushMessageHandler extends Handler {
    final PushSlideSndaAccountLogin screen;

    PushMessageHandler(PushSlideSndaAccountLogin screen) {
        this.screen = screen;
    }

    @Override
    public void handleMessage(Message msg) {
        if (screen.timeoutSeconds <= 0) {
            screen.finish();
            return;
        }
        screen.timeoutSeconds--;
        screen.tvTime.setText(String.format("%02d:%02d", screen.timeoutSeconds / 60, screen.timeoutSeconds % 60));
    }
}
