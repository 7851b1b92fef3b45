package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** A tap on the newest log-in opens the log-in log. */
final class HomeLoginClickListener implements View.OnClickListener {
    final HomeLoginFragment fragment;

    HomeLoginClickListener(HomeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openLoginLog();
    }
}
