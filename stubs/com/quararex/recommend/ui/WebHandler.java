// Part of the stand-in for the app-recommendation library's core (its screens' helpers), not the real library: the
// page screens' messages on the main thread: 3 the page has loaded (it shows), 4 it has not within the time allowed.
package com.quararex.recommend.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class WebHandler extends Handler {
    private final HtmlBaseActivity activity;

    WebHandler(HtmlBaseActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 3) {
            activity.showWebViewLayout();
        } else if (msg.what == 4) {
            activity.showFailedLayout("加载超时，请点击刷新");
        }
    }
}
