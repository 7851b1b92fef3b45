package com.mirovik.sdaccountkey.activity.loginCity;

import com.mirovik.sdaccountkey.net.ListCallback;
import com.quararex.whq.android.util.ToastUtil;

import java.util.List;

/** The accounts arrived: the list is rebuilt from them. */
final class AccountLoadCallback implements ListCallback {

    final LoginCityProtectActivity activity;

    AccountLoadCallback(LoginCityProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            return;
        }
        activity.accounts.clear();
        activity.accounts.addAll(list);
        activity.reloadAccounts();
    }
}
