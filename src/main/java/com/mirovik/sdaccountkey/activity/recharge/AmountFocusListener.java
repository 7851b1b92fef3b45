package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Focusing the custom amount field selects the custom option instead of a fixed one. */
final class AmountFocusListener implements View.OnFocusChangeListener {
    final MineGcoinRechargeActivity activity;

    AmountFocusListener(MineGcoinRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            MineGcoinRechargeActivity.access$3800(activity, -1);
        }
    }
}
