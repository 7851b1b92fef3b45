package com.mirovik.sdaccountkey.activity.loginCity;

import android.view.View;

/** Saves the chosen places. */
final class SubmitClickListener implements View.OnClickListener {

    final LoginCityCountryListActivity activity;

    SubmitClickListener(LoginCityCountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitSelectedCities();
    }
}
