package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.app.Dialog;
import android.view.View;

/** The dialog is left: protection stays off. */
final class CloseDialogClickListener implements View.OnClickListener {

    final DeviceProtectActivity activity;
    final Dialog dialog;

    CloseDialogClickListener(DeviceProtectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.hideProgressDialog();
        activity.switchEnabled = false;
        DeviceProtectActivity.showSwitchState(activity, false);
    }
}
