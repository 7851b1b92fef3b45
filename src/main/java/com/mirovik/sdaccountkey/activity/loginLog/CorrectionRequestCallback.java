/*
 * Handles a location-service reply on the login detail screen. Code 0 starts a modifyLoginMessage
 * call for the shown record, while any other code only shows the message and code as a toast.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.activity.gask.GaskIntents;
import com.mirovik.sdaccountkey.model.LoginRecord;
import com.mirovik.sdaccountkey.net.api.UserLocationCallback;

final class CorrectionRequestCallback implements UserLocationCallback {
    final LoginLogDetailActivity activity;

    CorrectionRequestCallback(LoginLogDetailActivity act) {
        super();
        activity = act;
    }

    @Override
    public final void onResult(int resultCode, String messageInfo, LoginRecord loginRecord) {
        if (resultCode == 0) {
            // The record's status goes as its decimal text, and "1" is the value that
            // CorrectionStatusCallback later caches through setCorrected(1).
            activity.detailService.modifyLoginMessage(activity.loginLog.getOid(), String.valueOf(activity.loginLog.getStatus()), "1", new CorrectionStatusCallback(this));
        } else {
            GaskIntents.showToast(activity, messageInfo + "(" + resultCode + ")");
        }
    }
}
