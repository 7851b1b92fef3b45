// Part of the stand-in for the app-recommendation library's core (its screens' helpers), not the real library: the
// title's back button.
package com.quararex.recommend.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final RecmdAppActivity activity;

    BackClickListener(RecmdAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
