/*
 * Unwraps the login-history reply for an ObjectConsumer. A Result_code of 0 yields the data
 * object; any other code passes the whole reply on.
 */
package com.mirovik.sdaccountkey.api.points;

import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.ui.ObjectConsumer;
import com.mirovik.sdaccountkey.util.view.DialogUtil;

import org.json.JSONObject;

final class LoginHistoryCallback implements JsonCallback {
    final ObjectConsumer listener;
    final GameListManager owner;

    LoginHistoryCallback(GameListManager owner, ObjectConsumer listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onJsonResult(int resultCode, String message, JSONObject resultJson) {
        try {
            if (resultJson == null && this.owner.popup != null) {
                DialogUtil.hideDialog(this.owner.popup);
            }

            // This reply uses the key Result_code, not return_code. A missing key or data object
            // throws, and the catch then gives the listener the unmodified reply.
            if (resultJson.getInt("Result_code") == 0) {
                JSONObject data = resultJson.getJSONObject("data");
                if (listener != null) {
                    listener.onResult(data);
                }

            } else {
                if (listener != null) {
                    listener.onResult(resultJson);
                }

            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onResult(resultJson);
            }

        }
    }
}
