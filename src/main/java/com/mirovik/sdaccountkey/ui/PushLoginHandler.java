package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mirovik.sdaccountkey.service.AkConnectService;

/**
 * The one-key log-in page's messages: 1 and 2 the next blink frame of the first or second picture, 3 the silent
 * log-in is done (start checking the link), 4 a check (a link that is not there is asked for again).
 */
final class PushLoginHandler extends Handler {
    final AkPushLoginActivity activity;

    PushLoginHandler(AkPushLoginActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        AkPushLoginActivity a = activity;
        if (a.context == null)
            return;
        switch (msg.what) {
        case 1:
            a.firstImage.setImageDrawable(a.drawablesA[a.frameIndex++ % a.frameCount]);
            break;
        case 2:
            a.secondImage.setImageDrawable(a.drawablesB[a.frameIndex++ % a.frameCount]);
            break;
        case 3:
            a.startPoll();
            break;
        case 4:
            if (AkConnectService.getInstance() == null) {
                a.silentLoginThread = new SilentLoginThread(a, true);
                a.silentLoginThread.start();
            }
            break;
        }
    }
}
