package com.mirovik.sdaccountkey.activity.common;

import android.view.View;

/** "Continue" on the unknown-command alert: closes the alert and the navigation screen. */
final class InvalidNavigationConfirmListener implements View.OnClickListener {
    final CommonNavigationActivity activity;

    InvalidNavigationConfirmListener(CommonNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
        activity.finish();
    }
}
