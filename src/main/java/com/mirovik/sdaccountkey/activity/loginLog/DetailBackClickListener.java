/*
 * Forwards taps into the LoginLogDetailActivity_ given at construction; the tapped view is
 * ignored, so one instance can serve any view.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/**
 * A click opens country selection through onSelectCountryClick.
 */
final class DetailBackClickListener implements View.OnClickListener {

    final LoginLogDetailActivity_ activity;

    DetailBackClickListener(LoginLogDetailActivity_ act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        activity.onSelectCountryClick();
    }
}
