/*
 * Builds a settings change request that sets loginnotify to 7 and sends it through the inherited
 * ticket client. Replies are routed through SettingSetCallback.
 */
package com.mirovik.sdaccountkey.api.account;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingSetRequest extends TicketHttpClient {
    static final String TAG = SettingSetRequest.class.getSimpleName();

    public SettingSetRequest(Context context) {
        super(context);
    }

    public final void setLoginNotify(JsonObjectCallback callback) {
        Map params = new HashMap();
        try {
            JSONObject keyValues = new JSONObject();
            keyValues.put("loginnotify", "7");
            // The settings are sent as a single JSON object, serialized into the KeyValueList
            // parameter.
            params.put("KeyValueList", keyValues.toString());
        }
        catch(JSONException e) {
            // If building the JSON fails, the error is logged and the request is still sent, just
            // without KeyValueList.
            Log.e(SettingSetRequest.TAG, "create json exception:", e);
        }

        super.getJsonObject("https://keyservice.example/fk/keyservice/setting/set", 931, params, new SettingSetCallback(this, callback));
    }
}
