package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.util.view.SlipButton;

/** Sliding the switch asks for the logged-in games to be shown or not. */
final class PermissionSwitchListener implements SlipButton.OnChangedListener {
    final TXZPersonalGamePermissionActivity activity;

    PermissionSwitchListener(TXZPersonalGamePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnChanged(boolean checkState) {
        activity.savePermission("", checkState);
    }
}
