package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Picks the 1000-coupon option. */
final class Recharge1000Listener implements View.OnClickListener {
    final MineGcoinRechargeActivity activity;

    Recharge1000Listener(MineGcoinRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRecharge1000Clicked(v);
    }
}
