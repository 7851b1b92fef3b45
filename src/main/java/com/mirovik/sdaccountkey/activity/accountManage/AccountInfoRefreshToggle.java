/*
 * Slip-switch listener that runs the activity's refresh routine on every change, whether the
 * switch was turned on or off.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class AccountInfoRefreshToggle implements OnSlipChangedListener {
    final TXZAccountInfoActivity activity;

    AccountInfoRefreshToggle(TXZAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlipChanged(boolean checkState) {
        activity.doRefresh();
    }
}
