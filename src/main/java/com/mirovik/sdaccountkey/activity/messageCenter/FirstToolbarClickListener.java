package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;

final class FirstToolbarClickListener implements View.OnClickListener {
    final MsgCenterActivity_ activity;

    FirstToolbarClickListener(MsgCenterActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Shares editButton with the second listener, so both views behave the same.
     */
    @Override
    public final void onClick(View v) {
        activity.editButton(v);
    }
}
