package com.mirovik.sdaccountkey.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Timer;
import java.util.TimerTask;

/** The agreement page: its load is given timeoutMillis; once it is finished the wait ends. */
final class PrivaceWebViewClient extends WebViewClient {
    final AkPrivaceActivity activity;

    PrivaceWebViewClient(AkPrivaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (activity.timer != null)
            activity.timer.cancel();
        activity.timer = new Timer();
        activity.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.handler.sendEmptyMessage(1);
            }
        }, activity.timeoutMillis);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.markPageLoaded();
        activity.markPageFinished();
        if (activity.timer != null)
            activity.timer.cancel();
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
    }
}
