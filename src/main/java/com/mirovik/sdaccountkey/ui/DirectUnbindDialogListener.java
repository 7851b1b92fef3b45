package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The unbind advice's unbind-now: asks to confirm unbinding the account. */
final class DirectUnbindDialogListener implements DialogInterface.OnClickListener {
    final AkAccountInfoActivity activity;
    final String account;

    DirectUnbindDialogListener(AkAccountInfoActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.confirmUnbind(activity.accountName);
    }
}
