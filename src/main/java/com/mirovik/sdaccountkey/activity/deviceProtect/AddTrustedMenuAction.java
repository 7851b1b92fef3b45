package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.view.View;

/** Moves the device to the trusted devices. */
final class AddTrustedMenuAction implements View.OnClickListener {

    final DeviceProtectActivity activity;

    AddTrustedMenuAction(DeviceProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DeviceProtectActivity.requestTypeChange(activity, 1);
    }
}
