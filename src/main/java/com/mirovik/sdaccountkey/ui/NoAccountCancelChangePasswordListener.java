package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Gives up changing the password. */
final class NoAccountCancelChangePasswordListener implements DialogInterface.OnClickListener {
    final AkNoAccountActivity activity;

    NoAccountCancelChangePasswordListener(AkNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkNoAccountActivity.clearState(activity);
    }
}
