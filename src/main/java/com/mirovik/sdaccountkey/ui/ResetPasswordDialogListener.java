package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The unbind advice's reset: asks for a new password of the account. */
final class ResetPasswordDialogListener implements DialogInterface.OnClickListener {
    final AkAccountInfoActivity activity;
    final String account;

    ResetPasswordDialogListener(AkAccountInfoActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkAccountInfoActivity.showResetPasswordDialog(activity, account);
    }
}
