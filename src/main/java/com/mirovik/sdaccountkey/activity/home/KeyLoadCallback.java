package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** Shows the user's help line, loaded by ScanPresenter, on the DynamicPasswordFragment page. */
final class KeyLoadCallback implements JsonObjectCallback {
    final DynamicPasswordFragment fragment;

    KeyLoadCallback(DynamicPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null && json.optString("text").length() > 0)
            fragment.helpText.setText(json.optString("text"));
    }
}
