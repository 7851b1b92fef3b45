package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The title bar's home button goes to the main tabs' home page. */
final class BackButtonListener implements View.OnClickListener {
    final AkBackBaseActivity activity;

    BackButtonListener(AkBackBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchToMainTab();
    }
}
