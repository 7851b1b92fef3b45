package com.mirovik.sdaccountkey.activity.loginCity;

import android.view.View;

/** Opens choosing the permitted places. */
final class OpenCountryListClickListener implements View.OnClickListener {

    final LoginCityProtectDetailedActivity activity;

    OpenCountryListClickListener(LoginCityProtectDetailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openCountryList();
    }
}
