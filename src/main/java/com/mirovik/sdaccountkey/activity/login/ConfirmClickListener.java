package com.mirovik.sdaccountkey.activity.login;

import android.view.View;

/** The title bar's confirm: logs in with the code typed. */
final class ConfirmClickListener implements View.OnClickListener {
    final TXZWoaPhoneRegisterActivity activity;

    ConfirmClickListener(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.verifyCode();
    }
}
