package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** Registers a pass account for this phone. */
final class VerifyLayoutClickListener implements View.OnClickListener {
    final AkNoAccountActivity activity;

    VerifyLayoutClickListener(AkNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AkNoAccountActivity.registerAccount(activity);
    }
}
