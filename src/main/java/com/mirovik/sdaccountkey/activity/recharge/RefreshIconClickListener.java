package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** The icon of the empty or error page loads the records again. */
final class RefreshIconClickListener implements View.OnClickListener {
    final RechargeTradingDetailActivity activity;

    RefreshIconClickListener(RechargeTradingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadFirstPage();
    }
}
