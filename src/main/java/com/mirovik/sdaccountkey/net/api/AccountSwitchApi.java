package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;

/** The multi-account manager's and account tab's requests: the bound accounts, the key's lock state, the safe mode. */
public class AccountSwitchApi extends AccountBindPresenter {

    public AccountSwitchApi(Context context) {
        super(context);
    }

    public void batchQueryAccounts(ListCallback callback) {
        refreshAccounts(callback);
    }

    public void queryAccountDetail(JsonObjectCallback callback) {
        queryLockState(callback);
    }

    /** The bound accounts with their locks: all locked is the safe mode that the account tab's switch shows. */
    public void getAccountSwitch(ListCallback callback) {
        getAllAccountLockList(callback);
    }

    /** Turns the safe mode over: on when it is off, off when it is on. */
    public void changeAccountSwitch(final JsonObjectCallback callback) {
        queryLockState((returnCode, returnMessage, json) -> {
            if (returnCode != 0 || json == null) {
                callback.onJsonObjectResult(returnCode, returnMessage, json);
            } else {
                toggleLock("", json.optInt("safeMode") != 1, callback);
            }
        });
    }
}
