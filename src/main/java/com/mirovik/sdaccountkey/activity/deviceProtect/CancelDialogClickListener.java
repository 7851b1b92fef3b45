package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.app.Dialog;
import android.view.View;

/** The dialog is left: protection stays off. */
final class CancelDialogClickListener implements View.OnClickListener {

    final DeviceProtectActivity activity;
    final Dialog dialog;

    CancelDialogClickListener(DeviceProtectActivity activity, Dialog dialog) {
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
