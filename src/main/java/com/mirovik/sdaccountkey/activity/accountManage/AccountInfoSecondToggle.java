/*
 * Slip-switch listener that calls the activity's second verification routine on every change,
 * whichever state the switch moved to.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class AccountInfoSecondToggle implements OnSlipChangedListener {
    final TXZAccountInfoActivity activity;

    AccountInfoSecondToggle(TXZAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlipChanged(boolean checkState) {
        activity.doSecondVCode();
    }
}
