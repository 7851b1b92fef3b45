package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The prefix settings' delete row: the prefix is removed (an empty one set), the password is used alone. */
final class PrefixDeleteClickListener implements View.OnClickListener {
    final AkSetPrefixActivity activity;

    PrefixDeleteClickListener(AkSetPrefixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setDynamicKeyPrefix("");
    }
}
