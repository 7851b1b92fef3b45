package com.mirovik.sdaccountkey.activity.login;

import android.view.KeyEvent;
import android.widget.TextView;

/** The keyboard's action key on the phone number sends the log-in code. */
final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
    final TXZWoaPhoneRegisterActivity activity;

    PhoneEditorActionListener(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.requestSms();
        return true;
    }
}
