package com.mirovik.sdaccountkey.ui;

import android.widget.Toast;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** The first query of the bound accounts (the progress dialog shows until it): the list is shown, or the failure. */
final class AccountQueryCallback implements ListCallback {
    final AkMultiAccountMgrActivity activity;

    AccountQueryCallback(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        if (activity.context == null)
            return;
        activity.progressDialog.dismiss();
        if (returnCode == 0)
            activity.loadAccounts();
        else
            Toast.makeText(activity.context, returnMessage, Toast.LENGTH_SHORT).show();
    }
}
