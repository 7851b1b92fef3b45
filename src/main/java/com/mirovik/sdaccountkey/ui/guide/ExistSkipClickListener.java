package com.mirovik.sdaccountkey.ui.guide;

import android.view.View;

/** The finish button: checks the account update (once) and enters the main screen. */
final class ExistSkipClickListener implements View.OnClickListener {
    final TXZLoadGuideExistFinishAcitivity activity;

    ExistSkipClickListener(TXZLoadGuideExistFinishAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TXZLoadGuideExistFinishAcitivity.checkAccountUpdate(activity);
    }
}
