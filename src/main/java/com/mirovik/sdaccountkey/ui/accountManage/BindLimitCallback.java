package com.mirovik.sdaccountkey.ui.accountManage;

import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.http.ResultCallback;

/** The key service allows one more account: the bind tip comes first, unless the user asked not to see it. */
final class BindLimitCallback implements ResultCallback {
    final TXZAccountBaseActivity activity;
    final BindInfo bindInfo;

    BindLimitCallback(TXZAccountBaseActivity activity, BindInfo bindInfo) {
        this.activity = activity;
        this.bindInfo = bindInfo;
    }

    @Override
    public final void onResult(int returnCode, String returnMessage) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            activity.showOneBtnDialog("绑定通行证账号", returnMessage, new LimitDialogOkListener(activity));
        } else if (Preferences.getBoolean("txz_bind_tip_no_remind")) {
            bindInfo.startBind();
        } else {
            TXZAccountBaseActivity.access$3500(activity, bindInfo);
        }
    }
}
