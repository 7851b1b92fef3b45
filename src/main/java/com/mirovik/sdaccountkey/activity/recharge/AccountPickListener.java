package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Opens the account picker to recharge another account. */
final class AccountPickListener implements View.OnClickListener {
    final MineGcoinRechargeActivity activity;

    AccountPickListener(MineGcoinRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAccountPickClicked(v);
    }
}
