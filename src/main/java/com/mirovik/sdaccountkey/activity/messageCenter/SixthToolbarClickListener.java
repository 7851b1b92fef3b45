/*
 * Routes a click to MsgCenterActivity_.showFilterPopup and ignores the clicked view; the activity
 * is fixed at construction.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;

final class SixthToolbarClickListener implements View.OnClickListener {
    final MsgCenterActivity_ activity;

    SixthToolbarClickListener(MsgCenterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showFilterPopup();
    }
}
