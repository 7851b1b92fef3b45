package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** Opens the dynamic password's help. */
final class HelpClickListener implements View.OnClickListener {
    final DynamicPasswordFragment fragment;

    HelpClickListener(DynamicPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onHelpClicked();
    }
}
