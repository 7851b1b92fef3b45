package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** The next-step button checks the amount and opens the confirm screen. */
final class ActionClickListener implements View.OnClickListener {
    final MineGcoinRechargeActivity activity;

    ActionClickListener(MineGcoinRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onConfirmRechargeClicked(v);
    }
}
