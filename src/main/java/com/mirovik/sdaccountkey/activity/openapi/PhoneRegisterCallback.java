/*
 * Handles the mobile login started by TicketLoginCallback. On code 0 it retries auto-login, and
 * otherwise it opens the phone registration screen under request code 30005.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.content.Intent;

import com.mirovik.sdaccountkey.activity.login.TXZWoaPhoneRegisterActivity_;
import com.mirovik.sdaccountkey.login.LoginListener;

final class PhoneRegisterCallback implements LoginListener {
    final GetTicketActivity activity;

    PhoneRegisterCallback(GetTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoginResult(int code, String message, String ticket) {
        // The progress dialog from TicketLoginCallback is dismissed first, and this is posted
        // through runOnUiThread because dialogs must be touched on the UI thread.
        activity.runOnUiThread(new DismissProgressRunnable(activity));
        if (code == 0) {
            activity.startAutoLogin();
        } else {
            Intent intent = new Intent();
            intent.setClass(activity, TXZWoaPhoneRegisterActivity_.class);
            intent.putExtra("startAcvitityForResult", true);
            activity.startActivityForResult(intent, 30005);
        }
    }
}
