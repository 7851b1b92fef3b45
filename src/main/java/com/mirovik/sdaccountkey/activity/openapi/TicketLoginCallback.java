/*
 * Handles an auto-login result like LoginErrorCallback does on success. On failure it falls back
 * to a mobile login instead of closing: it shows a "登录中..." progress dialog and passes
 * PhoneRegisterCallback to LoginHelper.mobileLogin.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.login.LoginHelper;
import com.quararex.woa.android.callback.AutoLoginCallBack;

final class TicketLoginCallback implements AutoLoginCallBack {
    final GetTicketActivity activity;

    TicketLoginCallback(GetTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(int code, java.lang.String msg, java.lang.String sessionId) {
        if (code == 0) {
            Log.d(GetTicketActivity.TAG, "sessionId received");
            // accountType为1时通过网页获取ticket
            if (activity.accountType == 1) {
                Intent intent = new Intent(activity, GetSndaTicketActivity.class);
                intent.putExtra("plugin_pid", activity.appId);
                activity.startActivityForResult(intent,
                        30004);
            } else {
                activity.finishWithTicket(sessionId);
            }
        } else {
            // The progress dialog is shown before mobileLogin starts, and PhoneRegisterCallback
            // dismisses it when the login result arrives.
            activity.runOnUiThread(new ShowProgressRunnable(activity, "登录中..."));
            LoginHelper.mobileLogin(new PhoneRegisterCallback(activity), activity);
        }
    }
}
