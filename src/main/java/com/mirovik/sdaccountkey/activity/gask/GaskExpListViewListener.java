package com.mirovik.sdaccountkey.activity.gask;

import com.quararex.whq.android.view.xlistview.XListView;

/** Pulling the list down reloads its first page; its "more" footer loads the next page. */
final class GaskExpListViewListener implements XListView.IXListViewListener {
    final GaskExpList activity;

    GaskExpListViewListener(GaskExpList activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadFirstPage();
    }

    @Override
    public final void onLoadMore() {
        activity.loadNextPage();
    }
}
