package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

/** "Bind" in the no-account prompt: opens the account manager. */
final class GcoinConfirmClickListener implements View.OnClickListener {
    final MineGcoinActivity activity;

    GcoinConfirmClickListener(MineGcoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
        MineGcoinActivity.openAccountManager(activity);
    }
}
