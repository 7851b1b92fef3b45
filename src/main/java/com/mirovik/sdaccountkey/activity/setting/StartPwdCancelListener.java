package com.mirovik.sdaccountkey.activity.setting;

import android.content.DialogInterface;

/** Cancels deleting the start password: the dialog just closes. */
final class StartPwdCancelListener implements DialogInterface.OnClickListener {
    final TXZSetStartPwdActivity activity;

    StartPwdCancelListener(TXZSetStartPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
