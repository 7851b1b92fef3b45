package com.mirovik.sdaccountkey.ui.guide;

import android.widget.Toast;

import com.mirovik.sdaccountkey.ui.accountManage.AccountCallback;

/** A pass account just bound joins the list. */
final class AccountChangeListener implements AccountCallback {
    final TXZExistAccountActivity activity;

    AccountChangeListener(TXZExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAccountBound(String accountId, String displayName) {
        Toast.makeText(activity, "通行证账号绑定成功", Toast.LENGTH_SHORT).show();
        TXZExistAccountActivity.addAccount(activity, accountId, displayName);
        activity.accountAdapter.notifyDataSetChanged();
    }
}
