package com.mirovik.sdaccountkey.keymanage.account;

import android.content.Context;

import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The Ak account screens' query helper of the key service's account data; it keeps the screen's context. */
public class AccountQueryManager {
    final Context context;

    public AccountQueryManager(Context context) {
        this.context = context;
    }

    /**
     * Queries a bound account and keeps what the account page shows (AccountInfoUtil.buildPrefKey fields): 2 its
     * log-in alias, 3 its level, 4 its log-in protection ("0" on), 5 its static password lock ("2" on), 6 its spending
     * lock ("1" on), 8 "1" while it is locked; and "ak_query_switch" once a query has succeeded. The callback gets
     * the account's data (count: its balance).
     */
    public void queryAccount(final String accountId, final JsonObjectCallback callback) {
        new AccountBindPresenter(context).queryAccountStatus(accountId, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int code, String message, JSONObject json) {
                if (code == 0 && json != null) {
                    put(accountId, 2, json.optString("alias"));
                    put(accountId, 3, json.optString("level"));
                    put(accountId, 4, json.optInt("loginLock") == 1 ? "0" : "1");
                    put(accountId, 5, json.optInt("staticPasswordLock") == 1 ? "2" : "0");
                    put(accountId, 6, json.optInt("couponLock") == 1 ? "1" : "0");
                    put(accountId, 8, json.optInt("loginLock") == 1 && json.optInt("couponLock") == 1 ? "1" : "0");
                    PreferenceUtil.putBoolean("ak_query_switch", true);
                }
                callback.onJsonObjectResult(code, message, json);
            }
        });
    }

    private static void put(String accountId, int field, String value) {
        PreferenceUtil.putString(AccountInfoUtil.buildPrefKey(accountId, field), value);
    }
}
