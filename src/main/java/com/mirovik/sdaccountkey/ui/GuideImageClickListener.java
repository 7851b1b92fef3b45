package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The new-account guide's finish: checks the account update (once) and enters the main tabs. */
final class GuideImageClickListener implements View.OnClickListener {
    final AkLoadGuidNewFinishActivity activity;

    GuideImageClickListener(AkLoadGuidNewFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AkLoadGuidNewFinishActivity.checkAccountUpdate(activity);
    }
}
