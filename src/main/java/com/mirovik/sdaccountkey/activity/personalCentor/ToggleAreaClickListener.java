package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

/** Tapping the switch's row asks for the opposite of what the switch shows. */
final class ToggleAreaClickListener implements View.OnClickListener {
    final TXZPersonalGamePermissionActivity activity;

    ToggleAreaClickListener(TXZPersonalGamePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.savePermission("", !activity.permissionSwitch.isNowChoose());
    }
}
