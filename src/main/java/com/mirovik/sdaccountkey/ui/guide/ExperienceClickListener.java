package com.mirovik.sdaccountkey.ui.guide;

import android.view.View;

/** The experience entry: a pass account is registered for this phone at once. */
final class ExperienceClickListener implements View.OnClickListener {
    final TXZNoAccountActivity activity;

    ExperienceClickListener(TXZNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TXZNoAccountActivity.startRegister(activity);
    }
}
