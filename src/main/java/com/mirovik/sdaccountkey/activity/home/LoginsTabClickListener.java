package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** A tap on the main screen's logins tab icon selects that tab. */
final class LoginsTabClickListener implements View.OnClickListener {
    final TXZMainActivity activity;

    LoginsTabClickListener(TXZMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loginsTabIcon();
    }
}
