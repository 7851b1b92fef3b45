package com.mirovik.sdaccountkey.activity.common;

import android.view.View;

/** OK on the expired-login notice: the login is cleared and the login screen opens. */
final class ExpiredAlertListener implements View.OnClickListener {
    final TXZAlertActivity activity;

    ExpiredAlertListener(TXZAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialogNow();
        activity.clearLoginInfoAndGotoLoginFirstActivity();
        activity.finish();
    }
}
