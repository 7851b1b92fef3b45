/*
 * Applies a modifyLoginMessage reply to the detail screen through the SelfLoginConfirmCallback
 * that sent it; failures show the message followed by the code in parentheses.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.activity.gask.GaskIntents;
import com.mirovik.sdaccountkey.model.LoginRecord;
import com.mirovik.sdaccountkey.net.api.UserLocationCallback;

final class SelfLoginStatusCallback implements UserLocationCallback {

    final SelfLoginConfirmCallback parent;

    SelfLoginStatusCallback(SelfLoginConfirmCallback confirmCallback) {
        parent = confirmCallback;
    }

    @Override
    public final void onResult(int resultCode, String messageInfo, LoginRecord loginRecord) {
        if (resultCode == 0) {
            // Caches the value "2" that was sent, blanks both exception labels, and labels the
            // city as confirmed to be the user's own login.
            parent.activity.loginLog.setCorrected(2);
            parent.activity.exceptionView.setText("");
            parent.activity.exceptionEndView.setText("");
            parent.activity.locationView.setText(parent.activity.loginLog.getCity() + "（已确认为本人登录）");
        } else {
            GaskIntents.showToast(parent.activity, messageInfo + "(" + resultCode + ")");
        }
    }
}
