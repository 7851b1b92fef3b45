package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/** A tap on the list's head (the usual login place) opens the place list to pick another. */
final class LoginLogListRefreshListener implements View.OnClickListener {
    final LoginLogListActivity activity;

    LoginLogListRefreshListener(LoginLogListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openCountrySelector();
    }
}
