package com.mirovik.sdaccountkey.keymanage.statickey;

import android.content.Context;

import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

/** The static password lock of the bound accounts (a locked account logs in by the dynamic key only). */
public class StaticKeyManager {
    private final Context context;

    public StaticKeyManager(Context context) {
        this.context = context;
    }

    /** Switches the account's static password lock; on success it is kept as field 5 ("2" on, "0" off). */
    public void switchStaticKey(String account, boolean open, JsonObjectCallback callback) {
        new AccountBindPresenter(context).setStaticPasswordLock(account, open,
                AccountInfoUtil.keepField(account, 5, open ? "2" : "0", callback));
    }
}
