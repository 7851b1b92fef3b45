package com.mirovik.sdaccountkey.openapi;

import java.util.TimerTask;

/** Each second, asks the page for the head animation's next picture (message 12). */
final class AnimTask extends TimerTask {
    private final AkPluginLogin activity;

    AnimTask(AkPluginLogin activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateUIHandler.sendEmptyMessage(12);
    }
}
