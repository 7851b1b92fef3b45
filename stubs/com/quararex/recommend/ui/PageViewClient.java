// Part of the stand-in for the app-recommendation library's core (its screens' helpers), not the real library: tells the
// screen when its page has loaded or failed.
package com.quararex.recommend.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageViewClient extends WebViewClient {
    private final HtmlBaseActivity activity;

    PageViewClient(HtmlBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.onPageFinished();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.handler.removeCallbacks(activity.timeoutTask);
        activity.showFailedLayout("加载失败，请点击刷新");
    }
}
