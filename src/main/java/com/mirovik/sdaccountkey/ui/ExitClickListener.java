package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The privacy panel's exit button leaves the app without agreeing. */
final class ExitClickListener implements View.OnClickListener {
    final AkFirstActivity activity;

    ExitClickListener(AkFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
