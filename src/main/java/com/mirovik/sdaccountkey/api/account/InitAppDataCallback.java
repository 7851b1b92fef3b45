/*
 * On a successful reply, saves the ResponseBody string through AppConfigManager and then forwards
 * the reply to the wrapped callback, if there is one. A null reply or a missing ResponseBody
 * changes the code to -1 but keeps the original message.
 */
package com.mirovik.sdaccountkey.api.account;

import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class InitAppDataCallback implements JsonObjectCallback {
    final MsgCenterApi owner;
    final JsonObjectCallback callback;

    InitAppDataCallback(MsgCenterApi owner, JsonObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int return_code, String return_msg, JSONObject jsonObject) {
        try {
            if(jsonObject != null) {
                Log.d("InitAppData", jsonObject.toString());
                // Nonzero codes are passed through unchanged; only code 0 triggers the save.
                if(return_code == 0) {
                    String data = jsonObject.getString("ResponseBody");
                    AppConfigManager.saveUserBlackWhite(AkApplication.instance.getApplicationContext(), data);
                }
            }
            else {
                return_code = -1;
            }
        }
        catch(JSONException e) {
            return_code = -1;
        }

        if(this.callback != null) {
            // The JSON object is forwarded even when it is null.
            this.callback.onJsonObjectResult(return_code, return_msg, jsonObject);
        }
    }
}
