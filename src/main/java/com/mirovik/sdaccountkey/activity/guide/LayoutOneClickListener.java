package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

/** The first option: bind a pass account the user has, by its password. */
final class LayoutOneClickListener implements View.OnClickListener {
    final TXZNoAccountActivity activity;

    LayoutOneClickListener(TXZNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPwdLogin();
    }
}
