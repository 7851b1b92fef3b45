package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Closes the record screen's dialog. */
final class ErrorOkListener implements DialogInterface.OnClickListener {
    final AkLoginRecordActivity activity;

    ErrorOkListener(AkLoginRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
