/*
 * Slip-switch listener that calls the activity's third verification routine on each change,
 * regardless of the new check state.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class AccountInfoThirdToggle implements OnSlipChangedListener {
    final TXZAccountInfoActivity activity;

    AccountInfoThirdToggle(TXZAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlipChanged(boolean checkState) {
        activity.doThirdVCode();
    }
}
