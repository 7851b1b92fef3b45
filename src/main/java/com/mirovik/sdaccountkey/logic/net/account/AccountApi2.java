package com.mirovik.sdaccountkey.logic.net.account;

import android.content.Context;

import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.http.JsonArrayCallback;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The key service's account requests of the older screens: the bound accounts (as AccountInfo lists), binding an
 * account to this phone (with the SMS code sent to the phone it is bound to), and the user's static key.
 */
public class AccountApi2 extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/";

    public AccountApi2(Context context) {
        super(context);
    }

    public void getAccountList(final ListCallback callback) {
        getJsonArray(URL + "account_list", 937, null, new JsonArrayCallback() {
            @Override
            public void onJsonArrayResult(int returnCode, String returnMessage, JSONArray json) {
                List<AccountInfo> list = new ArrayList<AccountInfo>();
                for (int i = 0; json != null && i < json.length(); i++)
                    list.add(AccountInfo.fromJson(json.optJSONObject(i)));
                callback.onListResult(returnCode, returnMessage, list);
            }
        });
    }

    public void fetch(ListCallback callback) {
        getAccountList(callback);
    }

    public void execute(ListCallback callback) {
        getAccountList(callback);
    }

    private void post(String action, Map<String, String> params, JsonObjectCallback callback) {
        getJsonObject(URL + action, 937, params, callback);
    }

    /** Binds the account in progress to this phone; phone is the one it is bound to now (null if none). */
    public void bindAccount(String phone, String authCode, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        if (phone != null)
            params.put("phone", phone);
        if (authCode != null)
            params.put("authCode", authCode);
        post("bind_account", params, callback);
    }

    /** data: bindPhone, the phone the account is bound to ("" if none). */
    public void queryBindInfo(String accountId, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", accountId);
        post("bind_info", params, callback);
    }

    public void submitAuthCode(String accountId, String authCode, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", accountId);
        params.put("authCode", authCode);
        post("bind_account", params, callback);
    }

    public void setStaticKey(String newKey, String oldKey, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("newKey", newKey);
        post("static_key", params, callback);
    }

    public void modifyStaticKey(String oldKey, String sessionKey, String newKey, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("oldKey", oldKey);
        params.put("newKey", newKey);
        post("static_key", params, callback);
    }
}
