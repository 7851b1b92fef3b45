package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** Hears the accounts bound to the phone; with any, shows them. */
final class AccountResultListener implements ListCallback {
    final TXZNoAccountActivity activity;

    AccountResultListener(TXZNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode == 0 && !list.isEmpty())
            activity.startExistAccountActivity();
    }
}
