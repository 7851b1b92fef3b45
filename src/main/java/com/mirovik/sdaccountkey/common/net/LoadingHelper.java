package com.mirovik.sdaccountkey.common.net;

import android.content.Context;

import com.mirovik.sdaccountkey.core.net.request.FetchAccountRequest;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.logic.net.account.AccountApi2;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide's account helper: asks the key service which accounts the signed-in phone number holds (kept under
 * "ak_query_info_stub" as "id:name," entries), holds the list the account screens show, and binds pass accounts
 * to this phone (a bound elsewhere account needs the SMS code sent to its phone).
 */
public class LoadingHelper {
    private static LoadingHelper instance;

    private final Context context;

    private final List accounts = new ArrayList(0);

    public LoadingHelper(Context context) {
        this.context = context;
    }

    public static synchronized LoadingHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LoadingHelper(context.getApplicationContext());
        }
        return instance;
    }

    /** The callback gets the "id:name" entries, or the failure's code and message. */
    public final void queryAccounts(ListCallback callback) {
        new FetchAccountRequest(context).load(callback);
    }

    public final List getAccounts() {
        return accounts;
    }

    /** Binds the pass account of the password log-in session to this phone (data: sndaId, displayName, bindPhone). */
    public final void unbindPhone(String sessionId, JsonObjectCallback callback) {
        new AccountApi2(context).bindAccount(sessionId, null, callback);
    }

    /** data.bindPhone: the phone the account is bound to, "" when none; the callback may be null. */
    public final void queryBindState(String accountId, JsonObjectCallback callback) {
        new AccountApi2(context).queryBindInfo(accountId, callback == null ? IGNORE : callback);
    }

    public final void verifyCode(String accountId, String code, JsonObjectCallback callback) {
        new AccountApi2(context).submitAuthCode(accountId, code, callback);
    }

    /** Registers a pass account for this phone and binds it (data: sndaId, displayName). */
    public final void register(JsonObjectCallback callback) {
        new HttpRequest(context, 937).request("http://service.example/fk/key/register", null, callback);
    }

    private static final JsonObjectCallback IGNORE = new JsonObjectCallback() {
        @Override
        public void onJsonObjectResult(int returnCode, String returnMessage, org.json.JSONObject json) {
        }
    };
}
