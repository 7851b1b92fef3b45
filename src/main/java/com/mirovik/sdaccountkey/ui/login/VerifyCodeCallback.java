package com.mirovik.sdaccountkey.ui.login;

import com.quararex.woa.android.callback.CustomMobileLoginCallBack;

/** Hands the SMS log-in's outcome to the screen on its main thread. */
final class VerifyCodeCallback implements CustomMobileLoginCallBack {
    final TXZWoaVerifyCodeActivity activity;

    VerifyCodeCallback(TXZWoaVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(final int code, final String message, String uuid, String session) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handleVerifyResult(code, message);
            }
        });
    }
}
