package com.mirovik.sdaccountkey.activity;

/** Hands the page the app's version and channel ("version|channel"). */
final class AppVersionCallback implements Runnable {
    final BaseOldWebviewActivity activity;
    final String callbackStr;
    final String version;

    AppVersionCallback(BaseOldWebviewActivity activity, String callbackStr, String version) {
        this.activity = activity;
        this.callbackStr = callbackStr;
        this.version = version;
    }

    @Override
    public void run() {
        activity.mWebView.loadUrl("javascript:" + callbackStr + "('" + version + "')");
    }
}
