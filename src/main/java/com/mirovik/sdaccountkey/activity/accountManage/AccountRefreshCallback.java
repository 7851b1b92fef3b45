package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** The accounts were synced after a lock change: handled as {@link AccountListCallback}. */
final class AccountRefreshCallback implements ListCallback {

    final AccountListCallback callback;

    AccountRefreshCallback(AccountLockActivity activity) {
        this.callback = new AccountListCallback(activity);
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        callback.onListResult(returnCode, returnMessage, list);
    }
}
