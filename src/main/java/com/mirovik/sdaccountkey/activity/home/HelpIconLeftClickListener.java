package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** Opens the gesture / fingerprint lock settings of one-key verification. */
final class HelpIconLeftClickListener implements View.OnClickListener {
    final KeyVerificationFragment fragment;

    HelpIconLeftClickListener(KeyVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openGestureLockSettings();
    }
}
