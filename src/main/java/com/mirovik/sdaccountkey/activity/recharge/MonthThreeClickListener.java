package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Shows the records of two months ago. */
final class MonthThreeClickListener implements View.OnClickListener {
    final RechargeTradingDetailActivity activity;

    MonthThreeClickListener(RechargeTradingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSecondLastMonthClick(v);
    }
}
