package com.mirovik.sdaccountkey.core.net.api.recharge;

import android.content.Context;

/** Gives the recharge screens their RechargeOrderService (the bean the generated screens inject). */
public final class RechargeOrderServiceFactory {
    public static RechargeOrderService getInstance(Context context) {
        return new RechargeOrderService(context);
    }
}
