package com.mirovik.sdaccountkey.activity.setting;

import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** The bound accounts to pick from; the first one is taken until another is picked. */
final class LoadAccountsCallback implements ListCallback {
    final TXZForgetGesturePwdNextActivity activity;

    LoadAccountsCallback(TXZForgetGesturePwdNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            return;
        }
        activity.accountList = list;
        if (!list.isEmpty()) {
            AccountInfo first = (AccountInfo) list.get(0);
            activity.accountId = first.getSndaId();
            activity.hintText.setText(first.getName());
        }
    }
}
