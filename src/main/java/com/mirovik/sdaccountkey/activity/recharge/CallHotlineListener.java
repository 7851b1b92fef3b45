package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Calls the service hotline about an unfinished payment. */
final class CallHotlineListener implements View.OnClickListener {
    final RechargePayResultActivity activity;

    CallHotlineListener(RechargePayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCallHotline(v);
    }
}
