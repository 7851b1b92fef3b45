package com.mirovik.sdaccountkey.activity;

/** Hands the page the contact the user picked: name and phone. */
final class ContactResultRunnable implements Runnable {
    final BaseWebviewActivity activity;
    final String name;
    final String phone;

    ContactResultRunnable(BaseWebviewActivity activity, String name, String phone) {
        this.activity = activity;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public void run() {
        activity.mWebView.loadUrl("javascript:" + activity.callbackStr + "('" + name + "','" + phone + "')");
    }
}
