/*
 * Handles a location-service reply on the detail screen. Code 0 sends modifyLoginMessage with
 * value "2" for the shown record, and any other code shows a toast such as "denied(7)" for message
 * "denied" and code 7.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.activity.gask.GaskIntents;
import com.mirovik.sdaccountkey.model.LoginRecord;
import com.mirovik.sdaccountkey.net.api.UserLocationCallback;

final class SelfLoginConfirmCallback implements UserLocationCallback {

    final LoginLogDetailActivity activity;

    SelfLoginConfirmCallback(LoginLogDetailActivity act) {
        activity = act;
    }

    @Override
    public final void onResult(int resultCode, String messageInfo, LoginRecord loginRecord) {
        if (resultCode == 0) {
            // SelfLoginStatusCallback caches this same "2" through setCorrected(2) when the update
            // succeeds.
            activity.detailService.modifyLoginMessage(activity.loginLog.getOid(), String.valueOf(activity.loginLog.getStatus()), "2", new SelfLoginStatusCallback(this));
        } else {
            GaskIntents.showToast(activity, messageInfo + "(" + resultCode + ")");
        }
    }
}
