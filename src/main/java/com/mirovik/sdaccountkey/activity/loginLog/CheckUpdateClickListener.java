package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/** A click checks for a newer version of the app. */
final class CheckUpdateClickListener implements View.OnClickListener {

    final LoginLogDetailActivity activity;

    CheckUpdateClickListener(LoginLogDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCheckUpdateClick();
    }
}
