package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The one-password page's retry: the password is set on every account again, from the first. */
final class RetryClickListener implements View.OnClickListener {
    final AkGlobalChangePwdActivity activity;

    RetryClickListener(AkGlobalChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = 0;
        activity.reloadAccounts();
    }
}
