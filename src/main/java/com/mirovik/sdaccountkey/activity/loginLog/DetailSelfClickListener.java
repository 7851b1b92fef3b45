/*
 * Routes taps to the LoginLogDetailActivity_ passed in at construction, without looking at the
 * tapped view.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/**
 * A click opens emergency handling through onNotMeClick.
 */
final class DetailSelfClickListener implements View.OnClickListener {

    final LoginLogDetailActivity_ activity;

    DetailSelfClickListener(LoginLogDetailActivity_ act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        activity.onNotMeClick();
    }
}
