package com.mirovik.sdaccountkey.activity.consume;

import android.view.View;

/** "Edit": opens the game list. */
final class BackViewClickListener implements View.OnClickListener {

    final ConsumeProtectTotalSwitchActivity activity;

    BackViewClickListener(ConsumeProtectTotalSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onEditClick();
    }
}
