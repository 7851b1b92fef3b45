package com.mirovik.sdaccountkey.core.service.account.keylogin;

import android.content.Context;

/** Gives the screens their ScanPresenter (the bean the generated screens inject). */
public final class ScanPresenterFactory {
    public static ScanPresenter getInstance(Context context) {
        return new ScanPresenter(context);
    }
}
