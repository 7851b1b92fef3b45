package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.net.ErrorCallback;
import com.quararex.whq.android.util.ToastUtil;

/** The place picked became the usual login place, which the head then shows; a refusal shows its reason. */
final class LoginLogStatusCallback implements ErrorCallback {
    final LoginLogListActivity activity;
    final String cityName;

    LoginLogStatusCallback(LoginLogListActivity activity, String cityName) {
        this.activity = activity;
        this.cityName = cityName;
    }

    @Override
    public void onError(int returnCode, String returnMessage) {
        if (returnCode == 0) {
            LoginLogLocationCallback.show(activity, cityName);
        } else {
            ToastUtil.show(activity, returnMessage);
        }
    }
}
