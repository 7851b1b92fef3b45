package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.view.View;

/** The protection switch: turns it off, or asks before turning it on. */
final class SwitchClickListener implements View.OnClickListener {

    final DeviceProtectActivity activity;

    SwitchClickListener(DeviceProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadSwitchState();
    }
}
