package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** The text beside the agreement box ticks or unticks it, as the box does. */
final class AgreementLinkListener implements View.OnClickListener {
    final MineGcoinRechargeActivity activity;

    AgreementLinkListener(MineGcoinRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAgreementToggled(v);
    }
}
