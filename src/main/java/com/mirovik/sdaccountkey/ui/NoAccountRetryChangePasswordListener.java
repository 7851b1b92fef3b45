package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Asks for the new password again. */
final class NoAccountRetryChangePasswordListener implements DialogInterface.OnClickListener {
    final AkNoAccountActivity activity;

    NoAccountRetryChangePasswordListener(AkNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkNoAccountActivity.showChangePasswordDialog(activity);
    }
}
