package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;

import java.util.List;

/**
 * One page of PC games: page 1 replaces the list, later pages append; a full page of 10 turns
 * load-more on, a short one turns it off. An error on page 1 shows its message in the empty view.
 */
final class PcGamesLoadCallback implements GameService.Listener<List> {
    final RecommendPcGamesActivity activity;
    final int page;

    PcGamesLoadCallback(RecommendPcGamesActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(List list) {
        activity.hideProgressDialog();
        activity.gameList.stopRefresh();
        activity.gameList.stopLoadMore();
        RecommendPcGamesActivity.startPage = page;
        if (page == 1)
            activity.games.clear();
        activity.games.addAll(list);
        activity.adapter.notifyDataSetChanged();
        activity.gameList.setVisibility(View.VISIBLE);
        activity.emptyView.setVisibility(View.GONE);
        activity.gameList.setPullLoadEnable(list.size() >= 10);
    }

    @Override
    public void onError(int code, String msg) {
        activity.hideProgressDialog();
        activity.gameList.stopRefresh();
        activity.gameList.stopLoadMore();
        if (page == 1) {
            activity.showEmpty(2130838305, msg);
            activity.gameList.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
