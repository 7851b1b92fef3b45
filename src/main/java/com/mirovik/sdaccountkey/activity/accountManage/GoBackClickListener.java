package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/** Back: closes the screen with its result. */
final class GoBackClickListener implements View.OnClickListener {

    final TXZAccountSecurityDetailsActivity activity;

    GoBackClickListener(TXZAccountSecurityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishActivity();
    }
}
