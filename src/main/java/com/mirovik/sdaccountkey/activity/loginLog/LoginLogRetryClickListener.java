package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/** A tap on the empty page's icon loads the log again. */
final class LoginLogRetryClickListener implements View.OnClickListener {

    final LoginLogFragment fragment;

    LoginLogRetryClickListener(LoginLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reload();
    }
}
