package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.quararex.whq.android.util.ToastUtil;

import java.util.List;

/** The accounts were reloaded: the detail screen takes its account's current state from them. */
final class RefreshBindStateThread implements ListCallback {

    final AccountInfoActivity activity;

    RefreshBindStateThread(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List accounts) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage);
            return;
        }
        for (AccountInfo info : (List<AccountInfo>) accounts) {
            if (info.getSndaId().equals(activity.accountRecord.getSndaId())) {
                activity.accountRecord = info;
            }
        }
        activity.scoreText.setText(activity.accountRecord.getScore() + "");
        activity.refreshLockState();
    }
}
