package com.mirovik.sdaccountkey.activity.setting;

import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The prefix was deleted (an empty prefix sent): from now on no prefix is used and the screen
 * closes; otherwise the service's message shows.
 */
final class PrefixSubmitCallback implements JsonObjectCallback {
    final TXZSetPrefixActivity activity;

    PrefixSubmitCallback(TXZSetPrefixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0)
            SettingsStore.putBoolean("ak_dk_prefix_enable_pref", false, activity);
        activity.handler.obtainMessage(returnCode == 0 ? 0 : 1, returnCode == 0 ? "删除成功" : returnMessage).sendToTarget();
    }
}
