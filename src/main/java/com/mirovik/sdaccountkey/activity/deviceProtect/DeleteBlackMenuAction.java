package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.view.View;

/** Deletes the device. */
final class DeleteBlackMenuAction implements View.OnClickListener {

    final DeviceProtectActivity activity;

    DeleteBlackMenuAction(DeviceProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteDevice();
    }
}
