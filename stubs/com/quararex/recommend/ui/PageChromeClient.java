// Part of the stand-in for the app-recommendation library's core (its screens' helpers), not the real library: the page's
// console lines go to the log.
package com.quararex.recommend.ui;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

final class PageChromeClient extends WebChromeClient {
    private final HtmlBaseActivity activity;

    PageChromeClient(HtmlBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        Log.d("Rmd2.6h", activity.getClass().getSimpleName() + " page: " + message.message());
        return true;
    }
}
