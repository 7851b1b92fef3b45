package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.view.View;

/** The header row works as the switch. */
final class HeaderClickListener implements View.OnClickListener {

    final DeviceProtectActivity activity;

    HeaderClickListener(DeviceProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadSwitchState();
    }
}
