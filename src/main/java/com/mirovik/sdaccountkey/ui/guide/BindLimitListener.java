package com.mirovik.sdaccountkey.ui.guide;

import com.mirovik.sdaccountkey.ui.accountManage.BindInfo;

/** Once the phone may take another account, its password log-in starts. */
final class BindLimitListener implements BindInfo {
    final TXZExistAccountActivity activity;

    BindLimitListener(TXZExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void startBind() {
        TXZExistAccountActivity.startPwdLogin(activity);
    }
}
