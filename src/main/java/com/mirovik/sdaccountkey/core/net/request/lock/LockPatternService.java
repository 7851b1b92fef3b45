package com.mirovik.sdaccountkey.core.net.request.lock;

import android.content.Context;

import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

/**
 * The app's start-up lock pattern ("gusturelock_key", the one the screens ask for on start): request() asks the key
 * service whether the user still has a gesture lock (data.status) and drops the pattern kept here when not.
 */
public class LockPatternService extends TicketHttpClient {
    static final String URL = "https://service.example/fk/yaoshi/gesturelock/client_g_query";

    public LockPatternService(Context context) {
        super(context);
    }

    /** callback may be null. */
    public void request(final JsonObjectCallback callback) {
        getJsonObject(URL, 937, null, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (returnCode == 0 && json != null && json.optInt("status") == 0)
                    setPattern(null);
                if (callback != null)
                    callback.onJsonObjectResult(returnCode, returnMessage, json);
            }
        });
    }

    /** Keeps the pattern (null drops it, and with it the lock on start). */
    public void setPattern(String pattern) {
        if (pattern == null)
            SettingsStore.remove("gusturelock_key");
        else
            SettingsStore.put("gusturelock_key", pattern, context);
    }
}
