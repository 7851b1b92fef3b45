package com.mirovik.sdaccountkey.activity;

/** Hands the page how its share ended: error code and message. */
final class ShareResultRunnable implements Runnable {
    final BaseWebviewActivity activity;
    final int code;
    final String message;

    ShareResultRunnable(BaseWebviewActivity activity, int code, String message) {
        this.activity = activity;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        activity.mWebView.loadUrl("javascript:" + com.mirovik.sdaccountkey.core.share.ShareHelper.callbackFunction + "('" + code + "','" + message + "')");
    }
}
