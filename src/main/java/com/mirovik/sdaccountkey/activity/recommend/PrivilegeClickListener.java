package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The privilege entry opens the game's privileges. */
final class PrivilegeClickListener implements View.OnClickListener {
    final RecommendNewDetailActivity activity;

    PrivilegeClickListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPrivilegeClick();
    }
}
