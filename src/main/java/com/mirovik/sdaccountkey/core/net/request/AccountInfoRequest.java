package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

/**
 * Updates the signed-in user's key accounts on the key service (done once after sign-in; the
 * screens then set "ak_account_update").
 */
public class AccountInfoRequest extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/update";

    public AccountInfoRequest(Context context) {
        super(context);
    }

    public void load(JsonObjectCallback callback) {
        getJsonObject(URL, 937, null, callback);
    }

    /** The signed-in user's details for the hotline (data: phone). */
    public void request(String sessionId, JsonObjectCallback callback) {
        getJsonObject("http://service.example/fk/key/crm_detail", 937, null, callback);
    }

    /** Whether any of the accounts (ids joined by ",") has the VIP hotline (data.vip 1). */
    public void requestAccounts(String sndaIds, String sessionId, JsonObjectCallback callback) {
        java.util.Map<String, String> params = new java.util.HashMap<String, String>();
        params.put("sndaIds", sndaIds);
        getJsonObject("http://service.example/fk/key/crm_batch", 937, params, callback);
    }

    /** Drops the requests still pending. */
    public void cancel() {
        release();
    }
}
