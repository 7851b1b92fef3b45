package com.mirovik.sdaccountkey.activity.common;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Once the user's details are known, asks which hotline the accounts have. */
final class AccountDetailCallback implements JsonObjectCallback {
    final CrmPhoneFlowActivity activity;

    AccountDetailCallback(CrmPhoneFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0)
            activity.showErrMsgDialog(returnCode, returnMessage, true);
        else
            activity.queryAccountsBatch();
    }
}
