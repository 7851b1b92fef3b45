package com.mirovik.sdaccountkey.activity.loginLog;

import com.quararex.whq.android.view.xlistview.XListView;

/** Pull-down reloads the first page; the footer loads the next one. */
final class LoginLogRefreshListener implements XListView.IXListViewListener {

    final LoginLogFragment fragment;

    LoginLogRefreshListener(LoginLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshLogs();
    }

    @Override
    public void onLoadMore() {
        fragment.loadMore();
    }
}
