package com.mirovik.sdaccountkey.activity.loginCity;

import android.view.View;

/** The tab of places abroad. */
final class OverseasTabClickListener implements View.OnClickListener {

    final LoginCityCountryListActivity activity;

    OverseasTabClickListener(LoginCityCountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleOverseasTab();
    }
}
