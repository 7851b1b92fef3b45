package com.mirovik.sdaccountkey.core.net.request.config;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Fetches the app's server-side settings and keeps each entry of the reply's data in the
 * settings store under its own key; the callback, if any, gets the reply too.
 */
public class ConfigLoader extends TicketHttpClient {
    static final String URL = "https://service.example/fk/key/config";

    public ConfigLoader(Context context) {
        super(context);
    }

    public void request(final JsonObjectCallback callback) {
        getJsonObject(URL, 937, null, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject data) {
                if (returnCode == 0 && data != null) {
                    for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        GlobalSettings.putString(key, data.optString(key));
                    }
                }
                if (callback != null)
                    callback.onJsonObjectResult(returnCode, returnMessage, data);
            }
        });
    }
}
