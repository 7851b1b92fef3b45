package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.api.account.MsgCenterApi;
import com.mirovik.sdaccountkey.http.ObjectCallback;

/** The message list page's "upgrade": loads the settings again by the list request (message 1, else -1). */
final class MsgListUpgradeListener implements View.OnClickListener, ObjectCallback {
    final AkMsgListActivity activity;

    MsgListUpgradeListener(AkMsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialogLoading("正在获取...");
        new MsgCenterApi(activity).loadGameListSettings(this);
    }

    @Override
    public void onObjectResult(int code, String message, Object data) {
        activity.handler.obtainMessage(code == 0 ? 1 : -1, message).sendToTarget();
    }
}
