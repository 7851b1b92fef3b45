package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Ticks or unticks the agreement box. */
final class AgreementToggleListener implements View.OnClickListener {
    final MineGcoinRechargeActivity activity;

    AgreementToggleListener(MineGcoinRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAgreementToggled(v);
    }
}
