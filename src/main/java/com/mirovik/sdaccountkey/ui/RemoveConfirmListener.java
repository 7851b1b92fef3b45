package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Confirms kicking the row's session off line. */
final class RemoveConfirmListener implements DialogInterface.OnClickListener {
    final AkLoginRecordActivity activity;
    final int position;

    RemoveConfirmListener(AkLoginRecordActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AkLoginRecordActivity.kickOffline(activity, position);
    }
}
