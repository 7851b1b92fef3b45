/*
 * Routes a click to MsgCenterActivity_.moreButton and passes the clicked view along; the activity
 * is fixed at construction.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;

final class FifthToolbarClickListener implements View.OnClickListener {
    final MsgCenterActivity_ activity;

    FifthToolbarClickListener(MsgCenterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.moreButton(v);
    }
}
