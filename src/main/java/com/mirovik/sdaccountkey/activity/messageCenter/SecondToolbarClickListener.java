package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;

final class SecondToolbarClickListener implements View.OnClickListener {
    final MsgCenterActivity_ activity;

    SecondToolbarClickListener(MsgCenterActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Same action as the first listener; each click calls editButton.
     */
    @Override
    public final void onClick(View v) {
        activity.editButton(v);
    }
}
