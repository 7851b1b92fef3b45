package com.mirovik.sdaccountkey.activity.loginCity;

import com.mirovik.sdaccountkey.util.view.SlipButton;

/** The protection switch was moved. */
final class ToggleChangedListener implements SlipButton.OnChangedListener {

    final LoginCityProtectDetailedActivity activity;

    ToggleChangedListener(LoginCityProtectDetailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnChanged(boolean checkState) {
        activity.onToggleClicked();
    }
}
