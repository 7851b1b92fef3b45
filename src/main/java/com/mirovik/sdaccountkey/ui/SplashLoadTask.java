package com.mirovik.sdaccountkey.ui;

/** The Ak splash's start, run off the main thread once the splash shows: the start goes on on the main thread. */
final class SplashLoadTask implements Runnable {
    final AkSplashActivity activity;

    SplashLoadTask(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messageHandler.sendEmptyMessage(0);
    }
}
