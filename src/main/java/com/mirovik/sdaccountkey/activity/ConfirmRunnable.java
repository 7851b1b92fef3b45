package com.mirovik.sdaccountkey.activity;

/** Tells the page its confirm button (or slide) was used, with the page's callback code. */
final class ConfirmRunnable implements Runnable {
    final BaseWebviewActivity activity;


    ConfirmRunnable(BaseWebviewActivity activity) {
        this.activity = activity;

    }

    @Override
    public void run() {
        activity.mWebView.loadUrl("javascript:" + activity.mConfirmCallbackFunction + "('" + activity.mConfirmCallbackCode + "')");
    }
}
