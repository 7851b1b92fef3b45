package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** Tapping the key opens the one-key verification's connection status. */
final class ContentClickListener implements View.OnClickListener {
    final KeyVerificationFragment fragment;

    ContentClickListener(KeyVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openNetworkStatus();
    }
}
