/*
 * JSON callback that ignores the action, message and response, and only tells the multi-account
 * activity to leave its refreshing state.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class MultiAccountLoadCallback implements JsonObjectCallback {
    final TXZMultiAccountMgrActivity activity;

    MultiAccountLoadCallback(TXZMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int action, String errorMsg, JSONObject resp) {
        activity.exitRefresh();
    }
}
