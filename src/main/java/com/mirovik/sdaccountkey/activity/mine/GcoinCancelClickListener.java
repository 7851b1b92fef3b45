package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

/** "Cancel" in the no-account prompt. */
final class GcoinCancelClickListener implements View.OnClickListener {
    final MineGcoinActivity activity;

    GcoinCancelClickListener(MineGcoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
    }
}
