package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;

final class FourthToolbarClickListener implements View.OnClickListener {
    final MsgCenterActivity_ activity;

    FourthToolbarClickListener(MsgCenterActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Same action as the third listener; both call selectAll.
     */
    @Override
    public final void onClick(View v) {
        activity.selectAll();
    }
}
