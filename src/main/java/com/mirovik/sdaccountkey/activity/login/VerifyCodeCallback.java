package com.mirovik.sdaccountkey.activity.login;

import com.quararex.woa.android.callback.CustomMobileLoginCallBack;

/** Hands the log-in's outcome to the screen's handler (message 20: code, message). */
final class VerifyCodeCallback implements CustomMobileLoginCallBack {
    final TXZWoaPhoneRegisterActivity activity;

    VerifyCodeCallback(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(int code, String message, String uuid, String session) {
        activity.handler.sendMessage(activity.handler.obtainMessage(20, code, 0, message));
    }
}
