package com.mirovik.sdaccountkey.activity;

/** Hands the page the end of an Alipay payment: its state code and memo. */
final class AlipayResultRunnable implements Runnable {
    final BaseWebviewActivity activity;
    final String state;
    final String memo;

    AlipayResultRunnable(BaseWebviewActivity activity, String state, String memo) {
        this.activity = activity;
        this.state = state;
        this.memo = memo;
    }

    @Override
    public void run() {
        activity.mWebView.loadUrl("javascript:" + activity.mAlipaySdkHelper.getCallbackFunction() + "('" + state + "','" + memo + "')");
    }
}
