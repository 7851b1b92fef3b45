package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Picks the 3000-coupon option. */
final class Recharge3000Listener implements View.OnClickListener {
    final MineGcoinRechargeActivity activity;

    Recharge3000Listener(MineGcoinRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRecharge3000Clicked(v);
    }
}
