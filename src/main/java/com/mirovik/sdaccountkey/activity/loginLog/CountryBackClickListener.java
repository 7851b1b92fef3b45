package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/** The domestic tab: switches the list between domestic places and those abroad. */
final class CountryBackClickListener implements View.OnClickListener {

    final LoginLogSelectCountryActivity activity;

    CountryBackClickListener(LoginLogSelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchTab();
    }
}
