package com.mirovik.sdaccountkey.core.net.service;

import android.content.Context;

/** Gives the privilege screens their AccountService (injected by the generated X_ classes). */
public class AccountServiceFactory {

    public static AccountService getInstance(Context context) {
        return new AccountService(context);
    }
}
