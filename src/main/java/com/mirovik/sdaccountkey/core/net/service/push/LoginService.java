package com.mirovik.sdaccountkey.core.net.service.push;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers a log-in request pushed with its ticket ("t"): a phone log-in on the phone log-in service, an account's
 * log-in (its sdid, "s") on the push log-in service. A non-empty code is the key-login gesture, which the server
 * checks before it takes the answer.
 */
public class LoginService extends TicketHttpClient {
    static final String PHONE_URL = "https://api.example/fk/yaoshi/phone_login/login_confirm";
    static final String ACCOUNT_URL = "https://api.example/fk/pushlogin/login_confirm";

    public LoginService(Context context) {
        super(context);
    }

    /** Confirms (or refuses) the phone log-in of ticket. */
    public void confirmLogin(String ticket, boolean confirm, String code, JsonObjectCallback callback) {
        getJsonObject(PHONE_URL, 943, params(ticket, confirm, code), callback);
    }

    /** Confirms (or refuses) the log-in of account sdid. */
    public void confirmLoginWithSdid(String ticket, boolean confirm, String sdid, String code, JsonObjectCallback callback) {
        Map<String, String> params = params(ticket, confirm, code);
        params.put("loginId", sdid);
        getJsonObject(ACCOUNT_URL, 943, params, callback);
    }

    public void confirmLogin(String ticket, boolean confirm, String sdid, String code, JsonObjectCallback callback) {
        confirmLoginWithSdid(ticket, confirm, sdid, code, callback);
    }

    private static Map<String, String> params(String ticket, boolean confirm, String code) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionKey", ticket);
        params.put("confirmstate", confirm ? "1" : "2");
        params.put("code", code);
        return params;
    }
}
