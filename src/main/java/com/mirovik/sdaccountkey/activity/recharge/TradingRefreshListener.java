package com.mirovik.sdaccountkey.activity.recharge;

import android.widget.ScrollView;

import com.quararex.whq.android.view.pulltorefresh.PullToRefreshBase;

/** Pulling down reloads the month from the newest record; pulling up loads the next page. */
final class TradingRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    final RechargeTradingDetailActivity activity;

    TradingRefreshListener(RechargeTradingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        activity.loadFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        activity.loadNextPage();
    }
}
