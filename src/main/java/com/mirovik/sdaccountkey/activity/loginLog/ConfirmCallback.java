package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.net.ErrorCallback;
import com.quararex.whq.android.util.ToastUtil;

/** The login was confirmed as the user's own: the entry shows it as handled. */
final class ConfirmCallback implements ErrorCallback {

    final LoginLogDetailActivity activity;

    ConfirmCallback(LoginLogDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int returnCode, String returnMessage) {
        if (returnCode == 0) {
            activity.loginEntry.setHandleStatus(2);
            activity.initEntry();
        } else {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
        }
    }
}
