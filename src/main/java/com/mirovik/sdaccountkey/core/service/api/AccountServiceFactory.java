package com.mirovik.sdaccountkey.core.service.api;

import android.content.Context;

/** Gives the screens their AccountService (the bean the generated screens inject). */
public final class AccountServiceFactory {
    public static AccountService getInstance(Context context) {
        return new AccountService(context);
    }
}
