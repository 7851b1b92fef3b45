package com.mirovik.sdaccountkey.activity.common;

import android.view.View;

/** "Cancel" on the unknown-command alert: closes the alert and the navigation screen. */
final class InvalidNavigationCancelListener implements View.OnClickListener {
    final CommonNavigationActivity activity;

    InvalidNavigationCancelListener(CommonNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
        activity.finish();
    }
}
