package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.util.view.PullToRefreshListView.OnRefreshListener;

/** Pulling the list down loads it afresh. */
final class RefreshListener implements OnRefreshListener {
    final GaskMainActivity activity;

    RefreshListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadItems(activity.offset, 0);
    }
}
