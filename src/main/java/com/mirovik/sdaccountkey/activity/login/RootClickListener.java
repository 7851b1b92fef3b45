package com.mirovik.sdaccountkey.activity.login;

import android.view.View;

/** A tap outside the fields puts the keyboard away. */
final class RootClickListener implements View.OnClickListener {
    final TXZWoaPhoneRegisterActivity activity;

    RootClickListener(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
