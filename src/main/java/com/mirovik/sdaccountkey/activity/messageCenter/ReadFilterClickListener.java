/*
 * When the filter control is clicked, logs a tracker event for filtering read messages and then
 * switches the activity to tab 2.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class ReadFilterClickListener implements View.OnClickListener {
    final MsgCenterActivity activity;
    ReadFilterClickListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AkApplication.getTracker().trackEvent("消息", "筛选已读消息");
        activity.switchTab(2);
    }
}
