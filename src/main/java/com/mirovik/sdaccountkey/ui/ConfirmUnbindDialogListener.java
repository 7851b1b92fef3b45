package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Unbinding confirmed (RebindUnbindConfirmListener: from the rebind advice): the account's password is asked for. */
class ConfirmUnbindDialogListener implements DialogInterface.OnClickListener {
    final AkAccountInfoActivity activity;

    ConfirmUnbindDialogListener(AkAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkAccountInfoActivity.showUnbindPasswordDialog(activity, null);
    }
}
