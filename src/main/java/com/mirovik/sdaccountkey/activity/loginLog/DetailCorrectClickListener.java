/*
 * Forwards any tap to the LoginLogDetailActivity_ it was built with, ignoring which view was
 * tapped.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/**
 * A click calls onConfirmClick on the detail activity.
 */
final class DetailCorrectClickListener implements View.OnClickListener {

    final LoginLogDetailActivity_ activity;

    DetailCorrectClickListener(LoginLogDetailActivity_ act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        activity.onConfirmClick();
    }
}
