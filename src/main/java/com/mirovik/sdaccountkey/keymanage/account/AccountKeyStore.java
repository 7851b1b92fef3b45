package com.mirovik.sdaccountkey.keymanage.account;

import android.content.Context;

import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.logic.net.account.AccountApi2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Ak account screens' store of the pass accounts bound to this phone: the list a screen shows, the key
 * service's query of the bound accounts (kept in the settings: "ak_query_info" as "sndaId:name," entries, and
 * "ak_query_account_list" once a query has succeeded), binding the account a sign-in opened a session for, the
 * SMS code binding an account that another phone holds needs, registering a pass account for this phone, and
 * setting a new password of a bound account.
 */
public class AccountKeyStore {
    static final String URL = "http://service.example/fk/key/";
    private final Context context;
    private final List accounts = new ArrayList();
    /** The session of the sign-in whose account is being bound. */
    private String session;

    private static AccountKeyStore instance;

    public AccountKeyStore(Context context) {
        this.context = context;
    }

    /** The store the Ak account screens share (on the app's context). */
    public static synchronized AccountKeyStore getInstance(Context context) {
        if (instance == null)
            instance = new AccountKeyStore(context.getApplicationContext());
        return instance;
    }

    public final List getAccounts() {
        return accounts;
    }

    /** The callback gets the bound accounts (AccountInfo), or the failure's code and message. */
    public final void queryAccounts(final ListCallback callback) {
        new AccountBindPresenter(context).queryAccounts(new ListCallback() {
            @Override
            public void onListResult(int returnCode, String returnMessage, List list) {
                if (returnCode == 0) {
                    StringBuilder info = new StringBuilder();
                    for (Object o : list) {
                        AccountInfo a = (AccountInfo) o;
                        info.append(a.getSndaId()).append(':').append(a.getName()).append(',');
                    }
                    PreferenceUtil.putString("ak_query_info", info.toString());
                    PreferenceUtil.putBoolean("ak_query_account_list", true);
                }
                callback.onListResult(returnCode, returnMessage, list);
            }
        });
    }

    /** Binds the account of the sign-in session to this phone (data: sndaId, displayName, bindPhone). */
    public final void bindAccount(String session, JsonObjectCallback callback) {
        this.session = session;
        new AccountApi2(context).bindAccount(session, null, callback);
    }

    /** Sends the SMS code to the phone that holds the account (data: bindPhone). */
    public final void sendVerifyCode(String accountId, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", accountId);
        new HttpRequest(context, 937).request(URL + "bind_code", params, callback);
    }

    /** Binds the account of the last sign-in with the SMS code its phone received. */
    public final void verifyCode(String accountId, String code, JsonObjectCallback callback) {
        new AccountApi2(context).bindAccount(session, code, callback);
    }

    /** Sets a new password (the static password) of the bound account sndaId. */
    public final void changePassword(String password, String sndaId, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        params.put("pwd", password);
        new HttpRequest(context, 937).request(URL + "reset_pwd", params, callback);
    }

    /** Registers a pass account for this phone and binds it (data: sndaId, displayName). */
    public final void registerAccount(JsonObjectCallback callback) {
        new HttpRequest(context, 937).request(URL + "register", null, callback);
    }
}
