package com.mirovik.sdaccountkey.activity;

/** Hands the page whether an app is installed (1/0) and its version. */
final class ChkAppInstalledRunnable implements Runnable {
    final BaseWebviewActivity activity;
    final int installed;
    final String versionName;

    ChkAppInstalledRunnable(BaseWebviewActivity activity, int installed, String versionName) {
        this.activity = activity;
        this.installed = installed;
        this.versionName = versionName;
    }

    @Override
    public void run() {
        activity.mWebView.loadUrl("javascript:" + activity.callbackStr + "('" + installed + "','" + versionName + "')");
    }
}
