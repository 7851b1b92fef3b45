package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

/** "Later" on the optional update offer: the app starts as usual. */
final class UpdateSkipListener implements View.OnClickListener {
    final AkSplashActivity activity;

    UpdateSkipListener(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialogNow();
        activity.enterApp();
    }
}
