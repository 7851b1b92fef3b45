package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** Tapping the countdown wheel fetches a new seed for the dynamic key too. */
final class ProgressClickListener implements View.OnClickListener {
    final DynamicPasswordFragment fragment;

    ProgressClickListener(DynamicPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refreshKey();
    }
}
