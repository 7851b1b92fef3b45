package com.mirovik.sdaccountkey.activity.consume;

import android.view.View;

/** Closes the dialog. */
final class DismissDialogListener implements View.OnClickListener {

    final ConsumeProtectTotalSwitchActivity activity;

    DismissDialogListener(ConsumeProtectTotalSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
    }
}
