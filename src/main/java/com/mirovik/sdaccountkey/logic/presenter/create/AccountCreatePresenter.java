package com.mirovik.sdaccountkey.logic.presenter.create;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.accountManage.AccountCheckListener;
import com.mirovik.sdaccountkey.activity.accountManage.AccountCreateListener;
import com.mirovik.sdaccountkey.activity.accountManage.FetchVerifyCodeListener;
import com.mirovik.sdaccountkey.activity.accountManage.VerifyCodeEntity;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Creating a new pass account: whether a picture code is needed (and its token and picture),
 * whether the name is free, and the creation itself.
 */
public class AccountCreatePresenter extends TicketHttpClient {

    static final String URL = "https://service.example/fk/yaoshi/account/";

    public AccountCreatePresenter(Context context) {
        super(context);
    }

    public void fetchVerifyCode(final FetchVerifyCodeListener listener) {
        getJsonObject(URL + "verify_code", 934, null, (rc, msg, json) -> {
            if (rc == 0 && json != null) {
                listener.onFetchCodeSuccess(new VerifyCodeEntity(json.optBoolean("required"),
                        json.optString("token"), json.optString("url"), msg));
            } else {
                listener.onFetchCodeFailed(msg);
            }
        });
    }

    public void checkAccount(final AccountCheckListener listener, String accountName) {
        listener.onCheckAccountBegin();
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", accountName);
        getJsonObject(URL + "check", 934, params, (rc, msg, json) -> {
            if (rc == 0) {
                listener.onCheckAccountSuccess(msg);
            } else if (rc < -1000) {
                listener.onCheckAccountFailed(msg);
            } else {
                listener.onCheckAccountRetry(msg);
            }
        });
    }

    public void createAccount(final AccountCreateListener listener, String accountName, String password,
            String token, String verifyCode) {
        listener.onCreateAccountBegin();
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", accountName);
        params.put("password", password);
        params.put("token", token);
        params.put("code", verifyCode);
        getJsonObject(URL + "create", 934, params, (rc, msg, json) -> {
            if (rc == 0) {
                listener.onCreateAccountSuccess(String.valueOf(rc), msg);
            } else if (rc < -1000) {
                listener.onCreateAccountFailed(String.valueOf(rc), msg);
            } else {
                listener.onCreateAccountRetry(msg);
            }
        });
    }
}
