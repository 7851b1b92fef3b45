package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** Tapping the countdown wheel fetches a new seed for the dynamic key too. */
final class ProgressClickListener implements View.OnClickListener {
    final AkDynamicPwdKeyActivity activity;

    ProgressClickListener(AkDynamicPwdKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PwdFetchCallback.fetch(activity);
    }
}
