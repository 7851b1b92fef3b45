package com.mirovik.sdaccountkey.activity.consume;

import android.view.View;

/** "Set games": opens the game list. */
final class ConfirmSetGameListener implements View.OnClickListener {

    final ConsumeProtectTotalSwitchActivity activity;

    ConfirmSetGameListener(ConsumeProtectTotalSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
        activity.openGameList();
    }
}
