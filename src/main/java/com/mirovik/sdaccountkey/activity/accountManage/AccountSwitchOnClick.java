/*
 * Click listener for a row's left icon. Unless the activity reports an invalid network, it starts
 * phone verification with a callback tied to this listener's account token, and passes the
 * activity for both remaining arguments.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

import com.mirovik.sdaccountkey.ui.phoneverify.PhoneVerifyHelper;

final class AccountSwitchOnClick implements View.OnClickListener {
    final AccountListAdapter adapter;
    final String accId;

    AccountSwitchOnClick(AccountListAdapter adapter, String accId) {
        this.adapter = adapter;
        this.accId = accId;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity == null || adapter.activity.chkNetworkValid()) {
            PhoneVerifyHelper.verifyPhoneNumber(new AccountSwitchOnVerifyCallback(this), adapter.activity, adapter.activity);
        }
    }
}
