package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The help page's back button closes it. */
final class HelpBackListener implements View.OnClickListener {
    final AkHelpActivity activity;

    HelpBackListener(AkHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
