package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.view.View;

/** Edit the device's name. */
final class EditNameMenuAction implements View.OnClickListener {

    final DeviceProtectActivity activity;

    EditNameMenuAction(DeviceProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editDeviceName();
    }
}
