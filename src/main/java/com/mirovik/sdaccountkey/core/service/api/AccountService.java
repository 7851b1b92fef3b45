package com.mirovik.sdaccountkey.core.service.api;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

/** Reports what the user did with an item (a plug-in, a privilege: id, action "add", ...) to the key service. */
public class AccountService extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/report_action";

    public AccountService(Context context) {
        super(context);
    }

    /** callback may be null. */
    public void reportAction(String id, String action, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        params.put("action", action);
        getJsonObject(URL, 937, params, callback != null ? callback : new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, org.json.JSONObject json) {
            }
        });
    }
}
