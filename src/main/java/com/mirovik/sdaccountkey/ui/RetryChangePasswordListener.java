package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Asks for the new password again. */
final class RetryChangePasswordListener implements DialogInterface.OnClickListener {
    final AkMultiAccountMgrActivity activity;

    RetryChangePasswordListener(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkMultiAccountMgrActivity.showChangePasswordDialog(activity);
    }
}
