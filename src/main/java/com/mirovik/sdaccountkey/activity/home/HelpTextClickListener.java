package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** Opens the one-key verification's help. */
final class HelpTextClickListener implements View.OnClickListener {
    final KeyVerificationFragment fragment;

    HelpTextClickListener(KeyVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openAccountHelp();
    }
}
