package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.http.ListCallback;
import com.quararex.whq.android.util.ToastUtil;

import java.util.List;

/** The bound accounts arrived: the lock list is rebuilt from them. */
final class AccountListCallback implements ListCallback {

    final AccountLockActivity activity;

    AccountListCallback(AccountLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            return;
        }
        activity.pendingAccounts.clear();
        activity.pendingAccounts.addAll(list);
        activity.refreshList();
    }
}
