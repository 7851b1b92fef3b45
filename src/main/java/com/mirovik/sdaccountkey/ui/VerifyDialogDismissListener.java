package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The SMS-code dialog is gone. */
final class VerifyDialogDismissListener implements DialogInterface.OnDismissListener {
    final AkMultiAccountMgrActivity activity;

    VerifyDialogDismissListener(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AkMultiAccountMgrActivity.clearVerifyDialogShowing(activity);
    }
}
