package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** Binds an existing pass account: its sign-in starts. */
final class BindAccountClickListener implements View.OnClickListener {
    final AkNoAccountActivity activity;

    BindAccountClickListener(AkNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AkNoAccountActivity.resetAndBind(activity);
    }
}
