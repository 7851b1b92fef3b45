/*
 * Switches MsgCenterActivity to tab 0 on click, recording no tracker event, unlike
 * UnreadFilterClickListener.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;

final class AllFilterClickListener implements View.OnClickListener {
    final MsgCenterActivity activity;

    AllFilterClickListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.switchTab(0);
    }
}
