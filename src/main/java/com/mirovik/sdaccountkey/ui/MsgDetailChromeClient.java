package com.mirovik.sdaccountkey.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** The message detail's page: once it has loaded, the progress shown closes. */
final class MsgDetailChromeClient extends WebChromeClient {
    final AkMsgDetail activity;

    MsgDetailChromeClient(AkMsgDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (progress == 100) {
            activity.hideProgressDialog();
        }
    }
}
