package com.mirovik.sdaccountkey.common.service.api.pushlogin;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

/** Answers a pushed log-in request ("open push") on the push log-in service. */
public class PushLoginService extends TicketHttpClient {
    static final String URL = "https://api.example/fk/pushlogin/open_confirm";

    public PushLoginService(Context context) {
        super(context);
    }

    /**
     * Confirms the request confirmId; with authWithPattern the server first checks pattern (the
     * key-login gesture in LockPatternView string form) against the one it keeps.
     */
    public void confirmLogin(String confirmId, boolean authWithPattern, String pattern, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>(0);
        params.put("confirm_id", confirmId);
        params.put("auth_type", authWithPattern ? "1" : "0");
        params.put("pattern", pattern);
        getJsonObject(URL, 943, params, callback);
    }
}
