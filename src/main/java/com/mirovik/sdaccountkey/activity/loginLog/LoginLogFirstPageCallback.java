package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

/** The first page replaces the list; a pending "open the first detail" is done then. */
final class LoginLogFirstPageCallback implements ListCallback {

    final LoginLogFragment fragment;

    LoginLogFirstPageCallback(LoginLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        fragment.listView.stopRefresh();
        if (returnCode == 0) {
            LoginLogFragment.loginLogs.clear();
            LoginLogFragment.loginLogs.addAll((List<LoginLogEntry>) list);
            LoginLogMoreCallback.show(fragment, list.size());
            fragment.openDetailIfPending();
        }
        fragment.showLoadResult(returnCode, returnMessage);
    }
}
