package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Shows the order's record to look at its state again. */
final class RetryQueryListener implements View.OnClickListener {
    final RechargePayResultActivity activity;

    RetryQueryListener(RechargePayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRetryQuery(v);
    }
}
