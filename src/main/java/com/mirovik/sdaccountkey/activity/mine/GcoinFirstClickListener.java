package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

/** The wallet's recharge button. */
final class GcoinFirstClickListener implements View.OnClickListener {
    final MineGcoinActivity activity;

    GcoinFirstClickListener(MineGcoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startRecharge();
    }
}
