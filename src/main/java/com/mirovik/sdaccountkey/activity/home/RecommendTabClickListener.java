package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** A tap on the main screen's recommend tab icon selects that tab. */
final class RecommendTabClickListener implements View.OnClickListener {
    final TXZMainActivity activity;

    RecommendTabClickListener(TXZMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.recommendTabIcon();
    }
}
