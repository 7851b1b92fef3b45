package com.mirovik.sdaccountkey.core.net.request.session;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

/** Opens the key service's session for the signed-in user when the main screen starts (data: userId). */
public class SessionInitializer extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/session_init";

    public SessionInitializer(Context context) {
        super(context);
    }

    public void request(JsonObjectCallback callback) {
        getJsonObject(URL, 937, null, callback);
    }
}
