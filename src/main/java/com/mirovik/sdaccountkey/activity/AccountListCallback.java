package com.mirovik.sdaccountkey.activity;

import com.mirovik.sdaccountkey.http.ListCallback;
import com.quararex.whq.android.util.cache.ObjectStore;

import java.util.ArrayList;
import java.util.List;

/** Keeps the bound accounts as the account cache and lets the user pick one of them for the web page. */
final class AccountListCallback implements ListCallback {
    final BaseOldWebviewActivity activity;
    final String callbackStr;

    AccountListCallback(BaseOldWebviewActivity activity, String callbackStr) {
        this.activity = activity;
        this.callbackStr = callbackStr;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            activity.showOneBtnDialog("提示", returnMessage);
            return;
        }
        ObjectStore.write(activity, new ArrayList(list), "account_list.cache");
        activity.getOneSndaAccountFromWebcontainer(callbackStr);
    }
}
