package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;

import java.util.List;

/** The games related to the detail page's game fill its related list, sized to show them all. */
final class AccountLockAdapter implements GameService.Listener<List> {
    final RecommendGameDetailActivity activity;

    AccountLockAdapter(RecommendGameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List games) {
        activity.relatedGames.clear();
        activity.relatedGames.addAll(games);
        activity.relatedAdapter.notifyDataSetChanged();
        new AbsListViewHeightUtil().setListViewHeightBasedOnChildren(activity.relatedList);
    }

    @Override
    public void onError(int code, String msg) {
    }
}
