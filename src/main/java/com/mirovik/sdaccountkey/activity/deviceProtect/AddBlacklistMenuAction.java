package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.view.View;

/** Moves the device to the blacklist. */
final class AddBlacklistMenuAction implements View.OnClickListener {

    final DeviceProtectActivity activity;

    AddBlacklistMenuAction(DeviceProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DeviceProtectActivity.requestTypeChange(activity, 2);
    }
}
