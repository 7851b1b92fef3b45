package com.mirovik.sdaccountkey.core.service.account;

import android.content.Context;

/** Gives the screens their AccountRepository (the bean the generated screens inject). */
public final class AccountRepositoryFactory {
    public static AccountRepository getInstance(Context context) {
        return new AccountRepository(context);
    }
}
