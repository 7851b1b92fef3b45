package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Shows the records of three months ago. */
final class MonthFourClickListener implements View.OnClickListener {
    final RechargeTradingDetailActivity activity;

    MonthFourClickListener(RechargeTradingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onThirdLastMonthClick(v);
    }
}
