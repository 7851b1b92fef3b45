package com.mirovik.sdaccountkey.activity.setting;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Follows the help page's load: a page not finished within 10 seconds, or one that fails, sends the
 * timeout message (1) to the screen's handler; a finished page is shown unless it failed.
 */
final class HelpWebViewClient extends WebViewClient {
    final TXZHelpActivity activity;

    HelpWebViewClient(TXZHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.bFinish = false;
        stopTimer();
        activity.timer = new Timer();
        activity.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopTimer();
                if (!activity.bFinish)
                    activity.updateUIHandler.sendEmptyMessage(1);
            }
        }, 10 * 1000);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.bFinish = true;
        stopTimer();
        activity.hideProgressDialog();
        activity.updateUIHandler.sendEmptyMessage(0);
        if (!activity.mIsError)
            activity.wvHelp.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.mIsError = true;
        activity.bFinish = true;
        stopTimer();
        activity.hideProgressDialog();
        activity.updateUIHandler.sendEmptyMessage(1);
    }

    private void stopTimer() {
        if (activity.timer != null) {
            activity.timer.cancel();
            activity.timer = null;
        }
    }
}
