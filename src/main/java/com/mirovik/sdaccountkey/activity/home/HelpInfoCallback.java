package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** Shows the user's help line, loaded by ScanPresenter, on the KeyVerificationFragment page; the page then plays its entrance. */
final class HelpInfoCallback implements JsonObjectCallback {
    final KeyVerificationFragment fragment;

    HelpInfoCallback(KeyVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null && json.optString("text").length() > 0)
            fragment.helpText.setText(json.optString("text"));
        fragment.playEntranceAnimation();
    }
}
