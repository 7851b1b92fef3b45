package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;

final class ThirdToolbarClickListener implements View.OnClickListener {
    final MsgCenterActivity_ activity;

    ThirdToolbarClickListener(MsgCenterActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Same action as the fourth listener; both call selectAll.
     */
    @Override
    public final void onClick(View v) {
        activity.selectAll();
    }
}
