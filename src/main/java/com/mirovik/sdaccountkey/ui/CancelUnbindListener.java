package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Unbinding not confirmed (RebindUnbindLaterListener: the rebind advice put off): the dialog closes. */
class CancelUnbindListener implements DialogInterface.OnClickListener {
    final AkAccountInfoActivity activity;

    CancelUnbindListener(AkAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
