package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

/** Opens the wallet's password manager page. */
final class PasswordButtonClickListener implements View.OnClickListener {
    final MineBankCardActivity_ activity;

    PasswordButtonClickListener(MineBankCardActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPasswordManager();
    }
}
