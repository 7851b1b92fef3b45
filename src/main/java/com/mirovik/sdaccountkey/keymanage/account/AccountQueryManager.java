package com.mirovik.sdaccountkey.keymanage.account;

import android.content.Context;

/** The Ak account screens' query helper of the key service's account data; it keeps the screen's context. */
public class AccountQueryManager {
    final Context context;

    public AccountQueryManager(Context context) {
        this.context = context;
    }
}
