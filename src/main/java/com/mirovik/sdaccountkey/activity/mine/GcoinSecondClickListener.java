package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

/** The wallet's transfer button. */
final class GcoinSecondClickListener implements View.OnClickListener {
    final MineGcoinActivity activity;

    GcoinSecondClickListener(MineGcoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startTransfer();
    }
}
