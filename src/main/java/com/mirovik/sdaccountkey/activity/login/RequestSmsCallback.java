package com.mirovik.sdaccountkey.activity.login;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.quararex.woa.android.callback.CustomMobileLoginCallBack;

/** Once the code is sent: keeps the request (its uuid), starts the countdown and watches the inbox for the SMS. */
final class RequestSmsCallback implements CustomMobileLoginCallBack {
    final TXZWoaPhoneRegisterActivity activity;

    RequestSmsCallback(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(int code, String message, String uuid, String session) {
        activity.hideProgressDialog();
        if (code != 0 && code != ErrorCodes.CODE_NEG10801102) { // the sign-in SDK reports a code sent as -10801102
            activity.showOneBtnDialog("提示", message);
            return;
        }
        activity.smsCode = uuid;
        activity.smsStartTime = System.currentTimeMillis();
        activity.startCountdown();
        activity.cancelRequest();
        activity.smsTask = new SmsTask(activity);
        activity.smsTask.execute();
    }
}
