package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

/** Calls the service hotline about this record. */
final class RechargeLogDetailClickListener implements View.OnClickListener {
    final RechargeLogDetailActivity activity;

    RechargeLogDetailClickListener(RechargeLogDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPhoneServiceClicked(v);
    }
}
