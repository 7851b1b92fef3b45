package com.mirovik.sdaccountkey.activity.loginCity;

import android.view.View;

/** A tap on the switch's row switches the protection. */
final class ToggleClickListener implements View.OnClickListener {

    final LoginCityProtectDetailedActivity activity;

    ToggleClickListener(LoginCityProtectDetailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onToggleClicked();
    }
}
