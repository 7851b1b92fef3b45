package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Picks the 5000-coupon option. */
final class Recharge5000Listener implements View.OnClickListener {
    final MineGcoinRechargeActivity activity;

    Recharge5000Listener(MineGcoinRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRecharge5000Clicked(v);
    }
}
