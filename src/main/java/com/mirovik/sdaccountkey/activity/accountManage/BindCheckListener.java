package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.activity.common.ActivityLauncher;

/** Binding may go on (code "0"): the caller's next step runs. */
final class BindCheckListener implements ActivityLauncher.Callback {

    final TXZAccountBaseActivity activity;
    final SuccessCallback callback;

    BindCheckListener(TXZAccountBaseActivity activity, SuccessCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResult(AccountBindInfo bindInfo, String bindType, String returnCode, String message) {
        if ("0".equals(returnCode)) {
            callback.onSuccess();
        }
    }
}
