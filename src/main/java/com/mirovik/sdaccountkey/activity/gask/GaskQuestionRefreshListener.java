package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;

/** Pulling the list down reloads its first page (action 2: replace, stamped with the time). */
final class GaskQuestionRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final GaskQuestionList activity;

    GaskQuestionRefreshListener(GaskQuestionList activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadData(activity.catalog, 0, 0, 2);
    }
}
