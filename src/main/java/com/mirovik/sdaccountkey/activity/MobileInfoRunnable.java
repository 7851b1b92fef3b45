package com.mirovik.sdaccountkey.activity;

/** Hands the page the device information (a JSON string). */
final class MobileInfoRunnable implements Runnable {
    final BaseWebviewActivity activity;
    final String info;

    MobileInfoRunnable(BaseWebviewActivity activity, String info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run() {
        activity.mWebView.loadUrl("javascript:" + activity.callbackStr + "('" + info + "')");
    }
}
