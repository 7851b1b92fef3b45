package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.util.view.SlipButton;

/** Sliding the switch asks for the G问 information to be public or not. */
final class GaskPublicSwitchListener implements SlipButton.OnChangedListener {
    final TXZPersonalGaskPermissionActivity activity;

    GaskPublicSwitchListener(TXZPersonalGaskPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnChanged(boolean checkState) {
        activity.requestSetPublic("", checkState);
    }
}
