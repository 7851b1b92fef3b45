package com.mirovik.sdaccountkey.core.account;

import android.content.Context;

import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

/** The spending switch of a pass account at the key service (its coupon lock). */
public final class ConsumeSwitchManager {
    private final Context context;

    public ConsumeSwitchManager(Context context) {
        this.context = context;
    }

    /** checkWay: how the user confirmed the change; the key service takes the switch alone. */
    public void setSwitch(String accountId, boolean open, int checkWay, JsonObjectCallback callback) {
        new AccountBindPresenter(context).setCouponLock(accountId, open, callback);
    }
}
