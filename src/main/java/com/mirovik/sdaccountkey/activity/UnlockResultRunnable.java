package com.mirovik.sdaccountkey.activity;

/** Hands the page the pattern drawn on the gesture check it asked for. */
final class UnlockResultRunnable implements Runnable {
    final BaseWebviewActivity activity;
    final String lockString;

    UnlockResultRunnable(BaseWebviewActivity activity, String lockString) {
        this.activity = activity;
        this.lockString = lockString;
    }

    @Override
    public void run() {
        activity.mWebView.loadUrl("javascript:" + activity.mConfirmCallbackFunction + "('" + lockString + "')");
    }
}
