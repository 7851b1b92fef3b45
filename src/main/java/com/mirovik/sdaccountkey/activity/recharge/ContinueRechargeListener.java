package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Goes back to the recharge form to recharge again. */
final class ContinueRechargeListener implements View.OnClickListener {
    final RechargePayResultActivity activity;

    ContinueRechargeListener(RechargePayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onContinueRecharge(v);
    }
}
