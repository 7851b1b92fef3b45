/*
 * Records an analytics event through the application tracker, then switches MsgCenterActivity to
 * tab 1; AllFilterClickListener uses tab 0.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class UnreadFilterClickListener implements View.OnClickListener {
    final MsgCenterActivity activity;

    UnreadFilterClickListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AkApplication.getTracker().trackEvent("消息", "筛选未读消息");
        activity.switchTab(1);
    }
}
