package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** The place picked in the country list was reported; handled as {@link LocationCheckCallback}. */
final class CountryUpdateCallback implements JsonObjectCallback {

    final LocationCheckCallback callback;

    CountryUpdateCallback(LoginLogDetailActivity activity) {
        this.callback = new LocationCheckCallback(activity);
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        callback.onJsonObject(returnCode, returnMessage, json);
    }
}
