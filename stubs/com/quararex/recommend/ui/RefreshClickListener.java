// Part of the stand-in for the app-recommendation library's core (its screens' helpers), not the real library: the failed
// page's refresh button loads it again.
package com.quararex.recommend.ui;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    private final RecmdAppActivity activity;

    RefreshClickListener(RecmdAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reload();
    }
}
