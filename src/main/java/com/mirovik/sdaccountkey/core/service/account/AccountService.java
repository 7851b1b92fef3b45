package com.mirovik.sdaccountkey.core.service.account;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

/** The key service's log-in status of the user's accounts: data.unread, the log-ins not yet looked at. */
public class AccountService extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/login_status";

    public AccountService(Context context) {
        super(context);
    }

    public void queryStatus(JsonObjectCallback callback) {
        getJsonObject(URL, 937, null, callback);
    }
}
