package com.mirovik.sdaccountkey.activity.messageCenter;

import com.quararex.whq.android.view.xlistview.XListView;

/** Pull to refresh reloads the first page; pulling up loads the next one. */
final class XListViewListener implements XListView.IXListViewListener {
    final MsgCenterActivity activity;

    XListViewListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.onRefresh();
    }

    @Override
    public void onLoadMore() {
        activity.onLoadMore();
    }
}
