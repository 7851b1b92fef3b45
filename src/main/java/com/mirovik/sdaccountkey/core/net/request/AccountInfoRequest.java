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

    /** Drops the requests still pending. */
    public void cancel() {
        release();
    }
}
