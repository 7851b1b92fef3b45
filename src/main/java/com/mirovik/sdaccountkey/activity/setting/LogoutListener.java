package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/** The logout menu item: the sign-in is cleared and the first screen opens. */
final class LogoutListener implements View.OnClickListener {
    final TXZSettingsActivity activity;

    LogoutListener(TXZSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearLoginInfoAndGotoLoginFirstActivity();
    }
}
