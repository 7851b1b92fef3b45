package com.mirovik.sdaccountkey.activity.recommend;

import com.quararex.whq.android.view.xlistview.XListView;

/** Pull to refresh reloads the game assistants; there is no load-more. */
final class RefreshListener implements XListView.IXListViewListener {
    final RecommendGameAssistantActivity activity;

    RefreshListener(RecommendGameAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadData();
    }

    @Override
    public void onLoadMore() {
    }
}
