package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Shows last month's records. */
final class MonthTwoClickListener implements View.OnClickListener {
    final RechargeTradingDetailActivity activity;

    MonthTwoClickListener(RechargeTradingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onLastMonthClick(v);
    }
}
