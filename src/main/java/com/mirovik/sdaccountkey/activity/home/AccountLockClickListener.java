package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** Opens the account locks. */
final class AccountLockClickListener implements View.OnClickListener {
    final SecurityServiceFragment fragment;

    AccountLockClickListener(SecurityServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.accountLockLayout();
    }
}
