package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** Ticks or unticks the privacy agreement on the privacy panel. */
final class PrivacyCheckClickListener implements View.OnClickListener {
    final AkFirstActivity activity;

    PrivacyCheckClickListener(AkFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.privacyAccepted = !activity.privacyAccepted;
        activity.privacyCheckIcon.setBackgroundResource(activity.privacyAccepted ? 2130837740 : 2130837746);
    }
}
