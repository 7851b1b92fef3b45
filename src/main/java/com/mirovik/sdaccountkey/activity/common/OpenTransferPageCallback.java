package com.mirovik.sdaccountkey.activity.common;

import com.mirovik.sdaccountkey.activity.accountManage.AccountBindInfo;

/** Opens the coupon transfer page (for the given account) once the user is known to be logged in. */
final class OpenTransferPageCallback implements ActivityLauncher.Callback {
    final CommonNavigationActivity activity;
    final String sndaId;

    OpenTransferPageCallback(CommonNavigationActivity activity, String sndaId) {
        this.activity = activity;
        this.sndaId = sndaId;
    }

    @Override
    public void onResult(AccountBindInfo bindInfo, String bindType, String returnCode, String message) {
        if ("0".equals(returnCode))
            activity.openTransferPage(sndaId);
    }
}
