package com.mirovik.sdaccountkey.activity.gask;

import java.util.TimerTask;

/** Ticks the thread's close countdown once a second: runs on the Timer's thread, so it only asks the main thread. */
final class CountdownTask extends TimerTask {
    private final MessageDetail detail;

    CountdownTask(MessageDetail detail) {
        this.detail = detail;
    }

    @Override
    public void run() {
        detail.mainHandler.sendEmptyMessage(0);
    }
}
