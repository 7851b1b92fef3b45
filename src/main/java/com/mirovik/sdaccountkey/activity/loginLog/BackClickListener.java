package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/** Back: closes the screen. */
final class BackClickListener implements View.OnClickListener {

    final LoginLogAttackTrackActivity activity;

    BackClickListener(LoginLogAttackTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackClick(v);
    }
}
