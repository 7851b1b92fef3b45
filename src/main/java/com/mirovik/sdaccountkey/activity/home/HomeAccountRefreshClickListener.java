package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** The scan's refresh: checks the accounts again. */
class HomeAccountRefreshClickListener implements View.OnClickListener {
    final HomeAccountFragment fragment;

    HomeAccountRefreshClickListener(HomeAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new HomeRefreshRunnable(fragment).run();
    }
}
