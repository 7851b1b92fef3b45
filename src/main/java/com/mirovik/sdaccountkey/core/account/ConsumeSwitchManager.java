package com.mirovik.sdaccountkey.core.account;

import android.content.Context;

import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

/** The spending switch of a pass account at the key service (its coupon lock). */
public final class ConsumeSwitchManager {
    private final Context context;

    public ConsumeSwitchManager(Context context) {
        this.context = context;
    }

    /** checkWay: how the user confirmed the change; the key service takes the switch alone. */
    /** Switches the account's spending protection (the Ak account page); on success it is kept as field 6 ("1" on). */
    public void switchConsume(String accountId, boolean open, JsonObjectCallback callback) {
        setSwitch(accountId, open, 0, AccountInfoUtil.keepField(accountId, 6, open ? "1" : "0", callback));
    }

    public void setSwitch(String accountId, boolean open, int checkWay, JsonObjectCallback callback) {
        new AccountBindPresenter(context).setCouponLock(accountId, open, callback);
    }
}
