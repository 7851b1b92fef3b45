package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.logic.net.account.AccountApi2;

/** Gives the gesture-reset screens their account client (injected by the generated X_ class). */
public final class AccountApi {
    private AccountApi() {
    }

    public static AccountApi2 getInstance(Context context) {
        return new AccountApi2(context);
    }
}
