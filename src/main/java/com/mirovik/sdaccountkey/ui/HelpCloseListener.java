package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The help page's close button closes it too. */
final class HelpCloseListener implements View.OnClickListener {
    final AkHelpActivity activity;

    HelpCloseListener(AkHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
