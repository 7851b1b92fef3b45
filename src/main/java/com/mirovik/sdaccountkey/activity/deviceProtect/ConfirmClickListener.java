package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.view.View;

/** Saves the new name. */
final class ConfirmClickListener implements View.OnClickListener {

    final DeviceNameEditActivity activity;

    ConfirmClickListener(DeviceNameEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DeviceNameEditActivity.confirmClick(activity);
    }
}
