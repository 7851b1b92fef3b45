package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class AccountInfoRefreshToggle implements OnSlipChangedListener {
    final TXZAccountInfoActivity activity;

    AccountInfoRefreshToggle(TXZAccountInfoActivity activity2) {
        this.activity = activity2;
    }

    /**
     * The new slip state is ignored; every change calls doRefresh.
     */
    @Override
    public void onSlipChanged(boolean checkState) {
        activity.doRefresh();
    }
}
