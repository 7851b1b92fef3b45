package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** Fetches a new seed for the dynamic key. */
final class RefreshClickListener implements View.OnClickListener {
    final AkDynamicPwdKeyActivity activity;

    RefreshClickListener(AkDynamicPwdKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PwdFetchCallback.fetch(activity);
    }
}
