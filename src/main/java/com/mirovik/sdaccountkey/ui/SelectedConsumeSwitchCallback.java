package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The selected row's switch is done: its new state is kept (AccountInfoUtil field 6) and the list re-read. */
final class SelectedConsumeSwitchCallback implements JsonObjectCallback {
    final AkBlockActivity activity;
    final boolean enable;

    SelectedConsumeSwitchCallback(AkBlockActivity activity, boolean enable) {
        this.activity = activity;
        this.enable = enable;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0) {
            String account = ((AccountItem) activity.accounts.get(activity.selectedConsumeIndex)).getAccount();
            PreferenceUtil.putString(AccountInfoUtil.buildPrefKey(account, 6), enable ? "1" : "0");
            activity.handler.sendEmptyMessage(6);
        } else {
            activity.handler.obtainMessage(7, returnMessage).sendToTarget();
        }
    }
}
