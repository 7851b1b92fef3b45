package com.mirovik.sdaccountkey.ui.guide;

import android.view.View;

/** A forced update cannot be stored without the storage card: the app closes. */
final class NoSdCardListener implements View.OnClickListener {
    final AkSplashActivity activity;

    NoSdCardListener(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialogNow();
        activity.finish();
    }
}
