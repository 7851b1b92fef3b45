package com.mirovik.sdaccountkey.business.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.Map;

/**
 * Logs in, on the PC that shows it, with a scanned QR code: params Code2X (the code's content) and
 * loginSnid (the account to log in, "0" for the signed-in user's own).
 */
public class AccountInfoRequest extends TicketHttpClient {
    static final String URL = "https://qrlogin.example/fk/key/xcode_pub/loginNotification";

    public AccountInfoRequest(Context context) {
        super(context);
    }

    public void execute(Map params, JsonObjectCallback callback) {
        getJsonObject(URL, 933, params, callback);
    }
}
