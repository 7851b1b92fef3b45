package com.mirovik.sdaccountkey.ui.guide;

import android.view.View;

/** The finish button: checks the account update (once) and enters the main screen. */
final class NewFinishClickListener implements View.OnClickListener {
    final TXZLoadGuidNewFinishActivity activity;

    NewFinishClickListener(TXZLoadGuidNewFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TXZLoadGuidNewFinishActivity.checkAccountUpdate(activity);
    }
}
