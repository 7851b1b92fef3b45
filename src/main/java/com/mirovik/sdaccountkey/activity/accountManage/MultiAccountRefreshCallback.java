/*
 * Success callback that starts the multi-account activity's account tag query once a refresh
 * reports success.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

final class MultiAccountRefreshCallback implements SuccessCallback {
    final TXZMultiAccountMgrActivity activity;

    MultiAccountRefreshCallback(TXZMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.queryAccountTag();
    }
}
