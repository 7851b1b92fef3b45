package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

/**
 * Brings the key service up to date with password changes made elsewhere (run when the app
 * enters its main screen); the callback may be null.
 */
public class SyncRequest extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/sync";

    public SyncRequest(Context context) {
        super(context);
    }

    public void sync(final SyncCallback callback) {
        getJsonObject(URL, 937, null, new com.mirovik.sdaccountkey.http.JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (callback != null)
                    callback.onSynced(returnCode, returnMessage);
            }
        });
    }
}
