package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The prefix screen's confirm panel: the prefix entered twice is checked and set. */
final class PrefixPanelClickListener implements View.OnClickListener {
    final AkPrefixInputActivity activity;

    PrefixPanelClickListener(AkPrefixInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitPrefix();
    }
}
