package com.mirovik.sdaccountkey.core.service.account.keylogin;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

/**
 * Loads the signed-in user's help line for the key pages of the main screen (one-key
 * verification, dynamic password, scan): data.text.
 */
public class ScanPresenter extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/help_info";

    public ScanPresenter(Context context) {
        super(context);
    }

    public void request(JsonObjectCallback callback) {
        getJsonObject(URL, 937, null, callback);
    }
}
