/*
 * Routes a click to MsgCenterActivity_.deleteSelected and ignores the clicked view; the activity
 * is fixed at construction.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;

final class SeventhToolbarClickListener implements View.OnClickListener {
    final MsgCenterActivity_ activity;

    SeventhToolbarClickListener(MsgCenterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.deleteSelected();
    }
}
