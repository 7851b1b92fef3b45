package com.mirovik.sdaccountkey.ui.guide;

import android.view.View;

/** "Later" on the optional update offer: the splash goes on without updating. */
final class UpdateCancelListener implements View.OnClickListener {
    final AkSplashActivity activity;

    UpdateCancelListener(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialogNow();
        activity.goToNextPage();
    }
}
