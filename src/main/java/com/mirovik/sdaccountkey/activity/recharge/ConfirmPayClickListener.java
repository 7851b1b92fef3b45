package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Places the order and starts the payment. */
final class ConfirmPayClickListener implements View.OnClickListener {
    final MineGcoinRechargeConfirmActivity activity;

    ConfirmPayClickListener(MineGcoinRechargeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onConfirmPayClicked(v);
    }
}
