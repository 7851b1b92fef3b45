/*
 * Sends a type 2 message request through the activity each time the pull-to-refresh list reports a
 * refresh gesture.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;

final class RefreshListener implements PullToRefreshListView.OnRefreshListener {
    final MsgCenterActivity activity;
    RefreshListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        MsgCenterActivity.requestMessages(activity, 2);
    }
}
