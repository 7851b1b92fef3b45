package com.mirovik.sdaccountkey.activity.setting;

import android.content.DialogInterface;

/** Confirms deleting the prefix: an empty prefix is sent. */
final class PrefixDeleteListener implements DialogInterface.OnClickListener {
    final TXZSetPrefixActivity activity;

    PrefixDeleteListener(TXZSetPrefixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.submitPrefix("");
    }
}
