/*
 * Keeps the push-login switch in two places. setPushLoginEnabled and isPushLoginEnabled write and
 * read a local flag in GlobalSettings, while uploadPushLoginSwitch posts the value to the server.
 * Nothing here copies an uploaded value into the local flag, so callers keep the two in step.
 */
package com.mirovik.sdaccountkey.api.points;

import android.content.Context;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.api.account.PostRequestApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushLoginSettings {
    private Context context;

    public PushLoginSettings(Context context) {
        this.context = context;
    }

    public final void setPushLoginEnabled(boolean enabled) {

        GlobalSettings.putBoolean("ak_pushlogin_switch_open_pref", enabled);
    }

    public final void uploadPushLoginSwitch(boolean enabled, JsonObjectCallback callback) {
        Map params = new HashMap();

        try {
            JSONObject keyValueList = new JSONObject();
            if (enabled) {
                keyValueList.put("pushloginswitch", "1");
            } else {
                keyValueList.put("pushloginswitch", "0");
            }

            // The switch travels as a nested JSONObject under KeyValueList, with 1 for on and 0
            // for off.
            params.put("KeyValueList", keyValueList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequestApi postRequestApi = new PostRequestApi(context);
        postRequestApi.postRequest("http://service.example/fk/app/setting/set", 931, params, new PushLoginCallback(this, callback));
    }

    public final boolean isPushLoginEnabled() {

        return GlobalSettings.getBoolean2("ak_pushlogin_switch_open_pref", true);
    }
}
