package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

import com.mirovik.sdaccountkey.activity.common.CrmPhoneFlowActivity_;

/** "More ways": the customer-service phone flow, for a user who cannot get the SMS. */
final class UnbindMoreChannelListener implements View.OnClickListener {

    final TXZAccountBaseActivity activity;

    UnbindMoreChannelListener(TXZAccountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
        CrmPhoneFlowActivity_.createIntentBuilder(activity).source("unbindAccount").start();
    }
}
