package com.mirovik.sdaccountkey.core.service.account;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyData;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The key service's requests for the dynamic key: a new seed for it (kept in the settings the key manager reads),
 * and the prefix typed before the one-time password.
 */
public class DynamicPrefixRequest extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/";
    private final DynamicKeyData keyData;

    public DynamicPrefixRequest(DynamicKeyData keyData, Context context) {
        super(context);
        this.keyData = keyData;
    }

    /** Fetches the seed (data: seed, sn, type) and stores it. */
    public void execute(final JsonObjectCallback callback) {
        getJsonObject(URL + "dk_init", 937, null, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (returnCode == 0 && json != null) {
                    keyData.seed = json.optString("seed");
                    keyData.sn = json.optString("sn");
                    keyData.type = json.optInt("type", 102);
                    keyData.open = true;
                    GlobalSettings.putString("ak_dk_seed_index", keyData.seed);
                    GlobalSettings.putString("ak_dk_sn_index", keyData.sn);
                    GlobalSettings.putInt("ak_dk_type_index", keyData.type);
                    GlobalSettings.putBoolean("ak_dynamic_key_open_pref", true);
                }
                callback.onJsonObjectResult(returnCode, returnMessage, json);
            }
        });
    }

    /** Sets the prefix on the key service; on success it is used before the password. */
    public void submit(final String prefix, final JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("prefix", prefix);
        getJsonObject(URL + "dk_prefix", 937, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (returnCode == 0) {
                    keyData.prefixEnabled = true;
                    GlobalSettings.putBoolean("ak_dk_prefix_enable_pref", true);
                }
                callback.onJsonObjectResult(returnCode, returnMessage, json);
            }
        });
    }

    public void setPrefix(String prefix, JsonObjectCallback callback) {
        submit(prefix, callback);
    }
}
