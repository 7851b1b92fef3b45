package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** A tap on the main screen's accounts tab icon selects that tab. */
final class AccountsTabClickListener implements View.OnClickListener {
    final TXZMainActivity activity;

    AccountsTabClickListener(TXZMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.accountsTabIcon();
    }
}
