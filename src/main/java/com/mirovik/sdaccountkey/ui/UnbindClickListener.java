package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The account page's unbind row: first advises resetting the password (or unbinding at once). */
final class UnbindClickListener implements View.OnClickListener {
    final AkAccountInfoActivity activity;

    UnbindClickListener(AkAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AkAccountInfoActivity.showUnbindAdviceDialog(activity, activity.accountId);
    }
}
