package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

/** The wallet's record detail button. */
final class GcoinThirdClickListener implements View.OnClickListener {
    final MineGcoinActivity activity;

    GcoinThirdClickListener(MineGcoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openRecordDetail();
    }
}
