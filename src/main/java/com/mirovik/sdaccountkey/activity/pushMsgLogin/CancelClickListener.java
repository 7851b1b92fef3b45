package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    final TXZKeyLoginActivity activity;

    CancelClickListener(final TXZKeyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
