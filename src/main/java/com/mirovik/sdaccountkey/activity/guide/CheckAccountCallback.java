package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** With accounts bound to the phone, shows them; else says there are none. */
final class CheckAccountCallback implements ListCallback {
    final TXZNoAccountActivity activity;

    CheckAccountCallback(TXZNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0)
            activity.showOneBtnDialog("提示", returnMessage);
        else if (list.isEmpty())
            activity.showOneBtnDialog("提示", "该手机号下暂无通行证账号");
        else
            activity.startExistAccountActivity();
    }
}
