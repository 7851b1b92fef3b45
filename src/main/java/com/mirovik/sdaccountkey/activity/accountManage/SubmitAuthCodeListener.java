package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The SMS code was checked: on success the caller goes on with the result it was given, else it
 * hears the failure.
 */
final class SubmitAuthCodeListener implements JsonObjectCallback {

    final TXZAccountBaseActivity activity;
    final int resultCode;
    final AccountCallback callback;
    final String message;

    SubmitAuthCodeListener(TXZAccountBaseActivity activity, int resultCode, AccountCallback callback, String message) {
        this.activity = activity;
        this.resultCode = resultCode;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (callback != null) {
            callback.onResult(returnCode == 0 ? resultCode : returnCode, activity.accountId, "", "",
                    returnCode == 0 ? message : returnMessage);
        }
    }
}
