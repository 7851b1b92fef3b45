package com.mirovik.sdaccountkey.core.service.gesture.lock;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The key-login gesture lock kept by the key service: its state, and setting, checking, changing,
 * closing and resetting the pattern (patterns in LockPatternView string form). Each reply comes as
 * return code, message and data to the callback.
 */
public class LockPatternService extends TicketHttpClient {
    static final String URL = "https://service.example/fk/yaoshi/gesturelock/";

    public LockPatternService(Context context) {
        super(context);
    }

    /** data.status: 1 when a pattern is set. */
    public void queryStatus(JsonObjectCallback callback) {
        request("client_g_query", null, null, callback);
    }

    public void savePattern(String pattern, JsonObjectCallback callback) {
        request("client_g_set", pattern, null, callback);
    }

    /** Turns the lock off; the server takes it only with the current pattern. */
    public void removePattern(String pattern, JsonObjectCallback callback) {
        request("client_g_close", pattern, null, callback);
    }

    public void changePattern(String newPattern, String oldPattern, JsonObjectCallback callback) {
        request("client_g_modify", newPattern, oldPattern, callback);
    }

    /** First step of a change: the current pattern is checked before a new one is asked for. */
    public void deletePattern(String oldPattern, JsonObjectCallback callback) {
        request("client_g_verify", null, oldPattern, callback);
    }

    /** Sets a new pattern without the old one, after the forget flow's identity check. */
    public void resetPattern(String pattern, JsonObjectCallback callback) {
        request("client_g_reset", pattern, null, callback);
    }

    /** Forget flow, step 1: an SMS code to the current account's phone. */
    public void sendVerifyCode(JsonObjectCallback callback) {
        getJsonObject(URL + "client_g_send_code", 939, new HashMap<String, String>(0), callback);
    }

    public void checkVerifyCode(String code, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>(0);
        params.put("code", code);
        getJsonObject(URL + "client_g_check_code", 939, params, callback);
    }

    /** Forget flow, step 2: the static password of one bound account. */
    public void verifyStaticPassword(String accountId, String staticPassword, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>(0);
        params.put("account_id", accountId);
        params.put("static_pwd", staticPassword);
        getJsonObject(URL + "client_g_check_static_pwd", 939, params, callback);
    }

    private void request(String method, String pattern, String oldPattern, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>(0);
        if (pattern != null)
            params.put("pattern", pattern);
        if (oldPattern != null)
            params.put("old_pattern", oldPattern);
        getJsonObject(URL + method, 939, params, callback);
    }
}
