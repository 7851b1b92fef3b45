package com.mirovik.sdaccountkey.activity.consume;

import com.mirovik.sdaccountkey.net.ListCallback;
import com.quararex.whq.android.util.ToastUtil;

import java.util.List;

/** The accounts arrived: the list is rebuilt from them. */
final class AccountListCallback implements ListCallback {

    final ConsumeProtectActivity activity;

    AccountListCallback(ConsumeProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            return;
        }
        activity.extraAccounts.clear();
        activity.extraAccounts.addAll(list);
        activity.loadData();
    }
}
