package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.activity.common.ActivityLauncher;

/** The user may unbind: the unbind confirmation of the shown account follows. */
final class UnbindAccountCallback implements ActivityLauncher.Callback {

    final AccountInfoActivity activity;

    UnbindAccountCallback(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AccountBindInfo bindInfo, String bindType, String returnCode, String message) {
        activity.showUnbindChildDialog(activity.accountRecord.getSndaId(), activity.accountRecord.getAccountName());
    }
}
