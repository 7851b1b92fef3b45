package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/** The tab of places abroad: switches the list between domestic places and those abroad. */
final class CountryCloseClickListener implements View.OnClickListener {

    final LoginLogSelectCountryActivity activity;

    CountryCloseClickListener(LoginLogSelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchTab();
    }
}
