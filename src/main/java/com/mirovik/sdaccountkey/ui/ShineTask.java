package com.mirovik.sdaccountkey.ui;

import java.util.TimerTask;

/** The plug-in tab's shine tick (every 500 ms), drawn on the main thread. */
final class ShineTask extends TimerTask {
    final AkMainTabActivity activity;

    ShineTask(AkMainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);
    }
}
