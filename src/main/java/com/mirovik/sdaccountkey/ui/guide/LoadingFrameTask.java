package com.mirovik.sdaccountkey.ui.guide;

import java.util.TimerTask;

/** One step (a second) of the splash's loading picture, which cycles through its frames. */
final class LoadingFrameTask extends TimerTask {
    final AkSplashActivity activity;

    LoadingFrameTask(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.welcomeImage.setImageResource(activity.frameIds[activity.frameIndex]);
                activity.frameIndex = (activity.frameIndex + 1) % activity.frameIds.length;
            }
        });
    }
}
