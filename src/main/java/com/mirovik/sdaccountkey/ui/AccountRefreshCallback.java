package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** The refresh of a stored list already shown: the list is shown again as the key service has it now. */
final class AccountRefreshCallback implements ListCallback {
    final AkMultiAccountMgrActivity activity;

    AccountRefreshCallback(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        if (activity.context != null && returnCode == 0)
            activity.loadAccounts();
    }
}
