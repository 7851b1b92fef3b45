// Part of the stand-in for the app-recommendation library's core (its screens' helpers), not the real library: loads the
// page again from the server, so that it shows the apps' new states.
package com.quararex.recommend.ui;

final class ClearWebViewTask implements Runnable {
    private final HtmlBaseActivity activity;

    ClearWebViewTask(HtmlBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.webView != null) {
            activity.webView.clearCache(false);
            activity.webView.reload();
        }
    }
}
