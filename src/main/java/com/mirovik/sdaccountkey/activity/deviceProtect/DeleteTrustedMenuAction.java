package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.view.View;

/** Deletes the device. */
final class DeleteTrustedMenuAction implements View.OnClickListener {

    final DeviceProtectActivity activity;

    DeleteTrustedMenuAction(DeviceProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteDevice();
    }
}
