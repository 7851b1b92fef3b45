package com.mirovik.sdaccountkey.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Timer;
import java.util.TimerTask;

/** The pass-app list page: its load is given timeoutMillis; once it is finished the wait ends. */
final class AppListWebViewClient extends WebViewClient {
    final AkSndaListActivity activity;

    AppListWebViewClient(AkSndaListActivity activity) {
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
        AkSndaListActivity.markPageLoaded(activity);
        if (activity.timer != null)
            activity.timer.cancel();
        if (activity.progressDialog != null && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
    }
}
