package com.mirovik.sdaccountkey.activity.login;

import android.content.DialogInterface;

/** Closes the failed log-in's alert. */
final class LoginErrorClickListener implements DialogInterface.OnClickListener {
    final TXZWoaPhoneRegisterActivity activity;

    LoginErrorClickListener(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
