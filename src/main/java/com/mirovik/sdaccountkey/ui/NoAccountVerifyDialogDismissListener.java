package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The SMS-code dialog is gone. */
final class NoAccountVerifyDialogDismissListener implements DialogInterface.OnDismissListener {
    final AkNoAccountActivity activity;

    NoAccountVerifyDialogDismissListener(AkNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AkNoAccountActivity.clearDialogShowing(activity);
    }
}
