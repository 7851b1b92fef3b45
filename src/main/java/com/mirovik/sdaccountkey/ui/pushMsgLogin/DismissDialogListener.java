package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    final TXZKeyLoginActivity activity;

    DismissDialogListener(final TXZKeyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
