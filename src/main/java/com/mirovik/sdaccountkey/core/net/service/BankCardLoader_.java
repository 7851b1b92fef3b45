package com.mirovik.sdaccountkey.core.net.service;

import android.content.Context;

/** The generated bean of BankCardLoader, as the bank card screen's X_ class gets it. */
public final class BankCardLoader_ extends BankCardLoader {

    private BankCardLoader_(Context context) {
        super(context);
    }

    public static BankCardLoader_ getInstance_(Context context) {
        return new BankCardLoader_(context);
    }
}
