package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Shows the Ak splash's loading picture of the tick (msg.what), cycling through its frames. */
final class SplashProgressHandler extends Handler {
    final AkSplashActivity activity;

    SplashProgressHandler(AkSplashActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.splashImage != null && activity.splashImages != null && !activity.splashDone) {
            activity.splashImage.setImageResource(activity.splashImages[msg.what % activity.splashImages.length]);
        }
    }
}
