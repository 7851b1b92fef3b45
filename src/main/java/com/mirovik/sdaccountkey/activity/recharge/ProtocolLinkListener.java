package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Opens the recharge agreement page. */
final class ProtocolLinkListener implements View.OnClickListener {
    final MineGcoinRechargeActivity activity;

    ProtocolLinkListener(MineGcoinRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onProtocolClicked(v);
    }
}
