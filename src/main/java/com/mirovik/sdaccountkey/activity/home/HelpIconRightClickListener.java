package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** Opens the one-key verification's connection status. */
final class HelpIconRightClickListener implements View.OnClickListener {
    final KeyVerificationFragment fragment;

    HelpIconRightClickListener(KeyVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openNetworkStatus();
    }
}
