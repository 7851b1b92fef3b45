package com.mirovik.sdaccountkey.ui.guide;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.setting.TXZPrivaceActivity_;

/** Opens the service agreement without finishing, so Back returns here to accept it. */
final class ServiceAgreementClickListener implements View.OnClickListener {
    final TXZFirstActivity activity;

    ServiceAgreementClickListener(TXZFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, TXZPrivaceActivity_.class);
        activity.startActivity(intent);
    }
}
