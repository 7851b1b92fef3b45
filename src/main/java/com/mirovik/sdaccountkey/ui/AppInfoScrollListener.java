package com.mirovik.sdaccountkey.ui;

import android.widget.AbsListView;

/** The sender's list scrolled to its end (its footer shows): the next page is asked for. */
final class AppInfoScrollListener implements AbsListView.OnScrollListener {
    final AkMsgAppInfo activity;

    AppInfoScrollListener(AkMsgAppInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
                && activity.listView.getFooterViewsCount() > 0) {
            activity.pageIndex++;
            AkMsgBaseActivity.loadAppMessages(activity, activity.appId, activity.pageIndex);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
