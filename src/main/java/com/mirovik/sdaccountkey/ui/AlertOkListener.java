package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;
import android.content.Intent;

/** The message centre's alert's OK opens the intent it was given. */
final class AlertOkListener implements DialogInterface.OnClickListener {
    final AkMsgCenter activity;
    final Intent intent;

    AlertOkListener(AkMsgCenter activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(intent);
    }
}
