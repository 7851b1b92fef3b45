package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.app.Dialog;
import android.view.View;

/** "Turn on": protection is switched on (this device becomes trusted first). */
final class ConfirmDialogClickListener implements View.OnClickListener {

    final DeviceProtectActivity activity;
    final Dialog dialog;

    ConfirmDialogClickListener(DeviceProtectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.applySwitchState(true, DeviceProtectActivity.switchState);
    }
}
