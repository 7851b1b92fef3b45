package com.mirovik.sdaccountkey.openapi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Tells the plug-in log-in page when its web page has loaded (message 13) or failed (message 10). */
final class PluginWebViewClient extends WebViewClient {
    private final AkPluginLogin activity;

    PluginWebViewClient(AkPluginLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.updateUIHandler.sendEmptyMessage(13);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.updateUIHandler.obtainMessage(10, errorCode, 0, description).sendToTarget();
    }
}
