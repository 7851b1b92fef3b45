package com.mirovik.sdaccountkey.core.service.push;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

/** The user's push switches on the key service: message pushes and log-in reminders (data: msgPush, loginPush). */
public class AccountRepository extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/push_config";

    public AccountRepository(Context context) {
        super(context);
    }

    private void set(String name, boolean on, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(name, on ? "1" : "0");
        getJsonObject(URL, 937, params, callback);
    }

    public void setMessagePush(boolean on, JsonObjectCallback callback) {
        set("msgPush", on, callback);
    }

    public void setLoginPush(boolean on, JsonObjectCallback callback) {
        set("loginPush", on, callback);
    }

    public void loadPushConfig(JsonObjectCallback callback) {
        getJsonObject(URL, 937, null, callback);
    }
}
