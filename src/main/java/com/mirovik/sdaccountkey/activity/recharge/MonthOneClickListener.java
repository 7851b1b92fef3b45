package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Shows this month's records. */
final class MonthOneClickListener implements View.OnClickListener {
    final RechargeTradingDetailActivity activity;

    MonthOneClickListener(RechargeTradingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCurrentMonthClick(v);
    }
}
