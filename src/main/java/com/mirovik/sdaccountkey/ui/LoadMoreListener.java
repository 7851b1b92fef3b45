package com.mirovik.sdaccountkey.ui;

/** The message list's end came into view: the page it is at is asked for, of the chosen type. */
final class LoadMoreListener implements DragRefreshListView.OnLoadMoreListener {
    final AkMsgCenter activity;

    LoadMoreListener(AkMsgCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadMessages(activity.currentTypeId, activity.listView.getCurrentPage());
    }
}
