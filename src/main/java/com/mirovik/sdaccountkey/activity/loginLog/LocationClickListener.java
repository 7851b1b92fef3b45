package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/** A click reports the login's place as the right one. */
final class LocationClickListener implements View.OnClickListener {

    final LoginLogDetailActivity activity;

    LocationClickListener(LoginLogDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onLocationCheckClick();
    }
}
