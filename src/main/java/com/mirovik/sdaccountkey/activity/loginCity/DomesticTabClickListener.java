package com.mirovik.sdaccountkey.activity.loginCity;

import android.view.View;

/** The domestic tab. */
final class DomesticTabClickListener implements View.OnClickListener {

    final LoginCityCountryListActivity activity;

    DomesticTabClickListener(LoginCityCountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleDomesticTab();
    }
}
