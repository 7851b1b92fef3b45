package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

/** Looks again for the accounts bound to this phone (one just bound elsewhere shows up). */
final class AddAccountClickListener implements View.OnClickListener {
    final TXZExistAccountActivity activity;

    AddAccountClickListener(TXZExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshAccounts();
    }
}
