package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;

/** The multi-account manager's requests: the bound accounts and the key's lock state. */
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
}
