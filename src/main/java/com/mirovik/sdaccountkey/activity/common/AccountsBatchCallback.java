package com.mirovik.sdaccountkey.activity.common;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

import java.util.List;

/** Dials the VIP hotline when one of the accounts has it (data.vip 1), else the general one. */
final class AccountsBatchCallback implements JsonObjectCallback {
    final CrmPhoneFlowActivity activity;
    final List accounts;

    AccountsBatchCallback(CrmPhoneFlowActivity activity, List accounts) {
        this.activity = activity;
        this.accounts = accounts;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            activity.showErrMsgDialog(returnCode, returnMessage, true);
            return;
        }
        boolean vip = json != null && json.optInt("vip") == 1;
        activity.logCallCrmPhone(vip);
        DialHelper.dial(activity, vip ? 3 : 0);
        activity.finish();
    }
}
