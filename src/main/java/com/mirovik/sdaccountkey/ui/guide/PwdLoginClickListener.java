package com.mirovik.sdaccountkey.ui.guide;

import android.view.View;

/** Logs in with a pass account's password (to bind it). */
final class PwdLoginClickListener implements View.OnClickListener {
    final TXZExistAccountActivity activity;

    PwdLoginClickListener(TXZExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TXZExistAccountActivity.startPwdLogin(activity);
    }
}
