package com.mirovik.sdaccountkey.activity.recharge;

import com.mirovik.sdaccountkey.activity.common.AccountPicker;
import com.mirovik.sdaccountkey.util.text.AccountTextFormatter;

/** The picked account becomes the one the form recharges. */
final class AccountSelectListener implements AccountPicker.Callback {
    final MineGcoinRechargeActivity activity;

    AccountSelectListener(MineGcoinRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountSelected(String sndaId, String accountName) {
        activity.sndaId = sndaId;
        activity.accountName = accountName;
        activity.accountNameText.setText(AccountTextFormatter.format(accountName));
    }
}
