package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** Keeps the accounts bound to the phone as the account cache and shows them. */
final class ExistAccountCallback implements ListCallback {
    final TXZExistAccountActivity activity;

    ExistAccountCallback(TXZExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            activity.showOneBtnDialog("提示", returnMessage);
            return;
        }
        com.quararex.whq.android.util.cache.ObjectStore.write(activity, new java.util.ArrayList(list), "account_list.cache");
        activity.updateAccountList();
    }
}
