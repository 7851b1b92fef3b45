package com.mirovik.sdaccountkey.ui.login;

import android.content.DialogInterface;

/** Closes the failed re-login's alert. */
final class ReloginErrorClickListener implements DialogInterface.OnClickListener {
    final TXZWoaVerifyCodeActivity activity;

    ReloginErrorClickListener(TXZWoaVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
