package com.mirovik.sdaccountkey.activity.login;

import android.view.View;

/** Sends (again) a log-in code to the number typed. */
final class ResendClickListener implements View.OnClickListener {
    final TXZWoaPhoneRegisterActivity activity;

    ResendClickListener(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestSms();
    }
}
