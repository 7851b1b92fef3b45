package com.mirovik.sdaccountkey.activity.setting;

import android.content.DialogInterface;

/** Keeps the prefix: the confirmation just closes. */
final class PrefixCancelListener implements DialogInterface.OnClickListener {
    final TXZSetPrefixActivity activity;

    PrefixCancelListener(TXZSetPrefixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
