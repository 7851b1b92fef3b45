package com.mirovik.sdaccountkey.activity.loginCity;

import com.mirovik.sdaccountkey.net.ErrorCallback;
import com.quararex.whq.android.util.ToastUtil;

/** The switch was not taken: it goes back, and the reason is shown. */
final class ProtectUpdateCallback implements ErrorCallback {

    final LoginCityProtectDetailedActivity activity;

    ProtectUpdateCallback(LoginCityProtectDetailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int returnCode, String returnMessage) {
        if (returnCode != 0) {
            activity.protectState = activity.protectState == 1 ? 0 : 1;
            activity.updateToggleView();
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
        }
    }
}
