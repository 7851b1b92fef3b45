package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/** Keeps the cache: the confirmation just closes. */
final class ClearCacheCancelListener implements View.OnClickListener {
    final TXZSettingsActivity activity;

    ClearCacheCancelListener(TXZSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
    }
}
