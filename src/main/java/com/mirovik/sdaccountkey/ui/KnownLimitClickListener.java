package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The bind limit is acknowledged: no bind is under way. */
final class KnownLimitClickListener implements DialogInterface.OnClickListener {
    final AkExistAccountActivity activity;

    KnownLimitClickListener(AkExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkExistAccountActivity.clearBindState(activity);
    }
}
