package com.mirovik.sdaccountkey.ui;

import java.util.TimerTask;

/** One step (a second) of the Ak splash's loading picture: the tick goes to the splash's progress handler. */
final class SplashTimerTask extends TimerTask {
    final AkSplashActivity activity;

    SplashTimerTask(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressHandler.sendEmptyMessage(activity.tickCount++);
    }
}
