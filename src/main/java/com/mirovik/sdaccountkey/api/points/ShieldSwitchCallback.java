/*
 * Handles the reply to a shield switch post. When return_code is 0 it records the new state
 * through AppHelper.setAccountValue, then forwards the original reply to the caller.
 */
package com.mirovik.sdaccountkey.api.points;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class ShieldSwitchCallback implements JsonCallback {
    final JsonObjectCallback callback;
    final boolean enabled;
    final String gameId;
    final ShieldSettings owner;

    ShieldSwitchCallback(ShieldSettings owner, boolean enabled, String gameId, JsonObjectCallback callback) {
        this.owner = owner;
        this.enabled = enabled;
        this.gameId = gameId;
        this.callback = callback;
    }

    @Override
    public final void onJsonResult(int resultCode, String message, JSONObject resultJson) {
        try {
            // A reply without an integer return_code is printed and skipped, leaving the stored
            // value as it was; the caller is still notified below.
            int returnCode = resultJson.getInt("return_code");
            if (returnCode == 0) {
                String value;
                // Stores the same value that was posted as OnOffValue.
                if (enabled) {
                    value = "1";
                } else {
                    value = "2";
                }
                AppHelper.setAccountValue(gameId, value, 5);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (callback != null) {
            callback.onJsonObjectResult(resultCode, message, resultJson);
        }
    }
}
