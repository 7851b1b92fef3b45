package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** Fetches a new seed for the dynamic key. */
final class RefreshClickListener implements View.OnClickListener {
    final DynamicPasswordFragment fragment;

    RefreshClickListener(DynamicPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refreshKey();
    }
}
