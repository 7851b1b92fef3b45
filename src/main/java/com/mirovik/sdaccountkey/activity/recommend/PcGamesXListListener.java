package com.mirovik.sdaccountkey.activity.recommend;

import com.quararex.whq.android.view.xlistview.XListView;

/** Pull to refresh reloads page 1; load-more asks for the next page. */
final class PcGamesXListListener implements XListView.IXListViewListener {
    final RecommendPcGamesActivity activity;

    PcGamesXListListener(RecommendPcGamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        RecommendPcGamesActivity.startPage = 1;
        activity.loadGames(RecommendPcGamesActivity.startPage);
    }

    @Override
    public void onLoadMore() {
        // The counter advances only after the page loads.
        activity.loadGames(RecommendPcGamesActivity.startPage + 1);
    }
}
