/*
 * Applies a modifyLoginMessage reply to the detail screen, reaching the activity through the
 * CorrectionRequestCallback that issued the call; a failure shows, for message "busy" and code 3,
 * the toast "busy(3)".
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.activity.gask.GaskIntents;
import com.mirovik.sdaccountkey.model.LoginRecord;
import com.mirovik.sdaccountkey.net.api.UserLocationCallback;

final class CorrectionStatusCallback implements UserLocationCallback {

    final CorrectionRequestCallback parent;

    CorrectionStatusCallback(CorrectionRequestCallback requestCallback) {
        parent = requestCallback;
    }

    @Override
    public final void onResult(int resultCode, String messageInfo, LoginRecord loginRecord) {
        if (resultCode == 0) {
            // Caches the same value "1" that was sent to the server, then blanks both exception
            // labels and marks the city as corrected.
            parent.activity.loginLog.setCorrected(1);
            parent.activity.exceptionView.setText("");
            parent.activity.exceptionEndView.setText("");
            parent.activity.locationView.setText(parent.activity.loginLog.getCity() + "（已纠正）");
        } else {
            GaskIntents.showToast(parent.activity, messageInfo + "(" + resultCode + ")");
        }
    }
}
