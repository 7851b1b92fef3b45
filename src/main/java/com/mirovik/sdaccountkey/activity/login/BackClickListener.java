package com.mirovik.sdaccountkey.activity.login;

import android.view.View;

/** The title bar's back: leaves the phone log-in. */
final class BackClickListener implements View.OnClickListener {
    final TXZWoaPhoneRegisterActivity activity;

    BackClickListener(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithCancel();
    }
}
