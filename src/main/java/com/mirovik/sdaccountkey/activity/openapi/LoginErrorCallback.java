/*
 * Handles an auto-login result. With code 0, accountType 1 opens GetSndaTicketActivity for the app
 * id under request code 30004, and any other type finishes at once with the session id as the
 * ticket.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.quararex.woa.android.callback.AutoLoginCallBack;

final class LoginErrorCallback implements AutoLoginCallBack {
    final GetTicketActivity activity;

    LoginErrorCallback(GetTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(int code, java.lang.String msg, java.lang.String sessionId) {
        if (code == 0) {
                Log.d(GetTicketActivity.TAG, "sessionId received");
                if (activity.accountType == 1) {
                    Intent intent = new Intent(activity, GetSndaTicketActivity.class);
                    intent.putExtra("plugin_pid", activity.appId);
                    activity.startActivityForResult(intent, 30004);
                } else {
                    activity.finishWithTicket(sessionId);
                }
        } else {
            // error
            AkCommonUtils.showToast(activity, (new StringBuilder("获取票据失败，错误信息：")).append(msg).append(" [").append(code).append("]").toString());
            // On any nonzero code the toast shows the message and code, such as "timeout [5]", and
            // the activity closes without a ticket.
            activity.finish();
        }
    }
}
