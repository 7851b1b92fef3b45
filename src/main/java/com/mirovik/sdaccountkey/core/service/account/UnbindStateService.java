package com.mirovik.sdaccountkey.core.service.account;

import android.content.Context;

import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * What unbinding a bound account takes: the reply's data says whether the account's password
 * must be given ("passwordRequired") and whether the user's phone is bound ("phoneBound").
 */
public class UnbindStateService extends TicketHttpClient {

    public UnbindStateService(Context context) {
        super(context);
    }

    public void query(String sndaId, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        getJsonObject("https://service.example/fk/yaoshi/unbind/state", 933, params, callback);
    }
}
