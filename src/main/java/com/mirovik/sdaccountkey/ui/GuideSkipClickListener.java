package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The existing-account guide's finish: checks the account update (once) and enters the main tabs. */
final class GuideSkipClickListener implements View.OnClickListener {
    final AkLoadGuideExistFinishAcitivity activity;

    GuideSkipClickListener(AkLoadGuideExistFinishAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AkLoadGuideExistFinishAcitivity.checkAccountUpdate(activity);
    }
}
