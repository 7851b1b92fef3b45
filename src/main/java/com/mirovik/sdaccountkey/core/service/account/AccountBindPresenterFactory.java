package com.mirovik.sdaccountkey.core.service.account;

import android.content.Context;

/** Supplies the screens' {@link AccountBindPresenter} (their injected bean). */
public final class AccountBindPresenterFactory {

    public static AccountBindPresenter getInstance(Context context) {
        return new AccountBindPresenter(context);
    }
}
