package com.mirovik.sdaccountkey.activity;

/** Hands the page the ticket (st) of the account it asked for. */
final class TicketCallback implements Runnable {
    final BaseOldWebviewActivity activity;
    final String st;

    TicketCallback(BaseOldWebviewActivity activity, String st) {
        this.activity = activity;
        this.st = st;
    }

    @Override
    public void run() {
        activity.mWebView.loadUrl("javascript:" + activity.callbackStr + "('" + st + "')");
    }
}
