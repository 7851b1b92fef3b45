package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The start password input's done: the password entered twice is kept. */
final class StartPwdConfirmListener implements View.OnClickListener {
    final AkStartPwdInputActivity activity;

    StartPwdConfirmListener(AkStartPwdInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AkStartPwdInputActivity.savePassword(activity);
    }
}
