package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** The retry is over: the accounts' states are shown as {@link LockListListener} does. */
final class RetrySwitchListener implements ListCallback {

    final LockListListener listener;

    RetrySwitchListener(TXZAccountSecurityDetailsActivity activity) {
        this.listener = new LockListListener(activity);
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        listener.onListResult(returnCode, returnMessage, list);
    }
}
