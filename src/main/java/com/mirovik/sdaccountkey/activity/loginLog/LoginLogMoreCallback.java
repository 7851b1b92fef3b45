package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

/** A further page is added at the end of the list. */
final class LoginLogMoreCallback implements ListCallback {

    final LoginLogFragment fragment;

    LoginLogMoreCallback(LoginLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        fragment.hideProgressDialog();
        fragment.listView.stopLoadMore();
        if (returnCode == 0) {
            LoginLogFragment.loginLogs.addAll((List<LoginLogEntry>) list);
            show(fragment, list.size());
        }
        fragment.showLoadResult(returnCode, returnMessage);
    }

    /** Shows the list as it now is; a full page (20) means there may be more to load. */
    static void show(LoginLogFragment fragment, int pageSize) {
        fragment.updateLastTime();
        if (fragment.adapter == null) {
            fragment.initAdapter();
        } else {
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.listView.setPullRefreshEnable(true);
        fragment.listView.setPullLoadEnable(pageSize >= 20);
    }
}
