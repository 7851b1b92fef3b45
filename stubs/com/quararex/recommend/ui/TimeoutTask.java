// Part of the stand-in for the app-recommendation library's core (its screens' helpers), not the real library: a page
// that has not loaded when it runs has timed out.
package com.quararex.recommend.ui;

final class TimeoutTask implements Runnable {
    private final HtmlBaseActivity activity;

    TimeoutTask(HtmlBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.pageLoaded) {
            activity.handler.sendEmptyMessage(4);
        }
    }
}
