package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The account page's password row: asks for a new password of the account. */
final class AccountInfoClickListener implements View.OnClickListener {
    final AkAccountInfoActivity activity;

    AccountInfoClickListener(AkAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AkAccountInfoActivity.showResetPasswordDialog(activity, activity.accountId);
    }
}
