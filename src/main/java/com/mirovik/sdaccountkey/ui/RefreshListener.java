package com.mirovik.sdaccountkey.ui;

/** The message list was dragged down: paging starts over and the newest messages replace the list. */
final class RefreshListener implements DragRefreshListView.OnRefreshListener {
    final AkMsgCenter activity;

    RefreshListener(AkMsgCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.listView.reset();
        AkMsgCenter.fetchNewMessages(activity, false);
    }
}
