package com.mirovik.sdaccountkey.activity.recharge;

import com.mirovik.sdaccountkey.activity.common.AccountPicker;

/** The picked account's records are shown instead, for the same month. */
final class AccountSwitchCallback implements AccountPicker.Callback {
    final RechargeTradingDetailActivity activity;

    AccountSwitchCallback(RechargeTradingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountSelected(String sndaId, String accountName) {
        activity.sndaId = sndaId;
        activity.accountName = accountName;
        activity.initData();
    }
}
