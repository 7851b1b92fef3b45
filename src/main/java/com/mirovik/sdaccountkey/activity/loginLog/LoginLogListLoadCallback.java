package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

/** The records loaded are added to the list (a failed load adds none); then the list or the empty page shows. */
final class LoginLogListLoadCallback implements ListCallback {
    final LoginLogListActivity activity;

    LoginLogListLoadCallback(LoginLogListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        LoginLogListActivity.onLoginLogsLoaded(activity, returnCode == 0 ? list : null);
        LoginLogListActivity.refreshContent(activity);
    }
}
