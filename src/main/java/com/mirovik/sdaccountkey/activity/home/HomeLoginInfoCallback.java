package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

/** The newest log-in of the bound accounts: shown on the login tab's log panel, which plays its entry. */
final class HomeLoginInfoCallback implements ListCallback {
    final HomeLoginFragment fragment;

    HomeLoginInfoCallback(HomeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        if (fragment.getActivity() == null || returnCode != 0) {
            return;
        }
        if (list.isEmpty()) {
            fragment.labelTwo.setText("暂无登录记录");
            return;
        }
        LoginLogEntry newest = (LoginLogEntry) list.get(0);
        fragment.labelTwo.setText(newest.getAccountName() + " " + newest.getFullTime() + " " + newest.getLocation());
        fragment.startEntryAnimation();
    }
}
