package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.view.View;

/** Edit the device's name. */
final class EditNameBlackMenuAction implements View.OnClickListener {

    final DeviceProtectActivity activity;

    EditNameBlackMenuAction(DeviceProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editDeviceName();
    }
}
