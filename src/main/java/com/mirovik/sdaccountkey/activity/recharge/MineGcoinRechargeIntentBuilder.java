package com.mirovik.sdaccountkey.activity.recharge;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for MineGcoinRechargeActivity_. */
public final class MineGcoinRechargeIntentBuilder extends ScreenIntentBuilder<MineGcoinRechargeIntentBuilder> {

    public MineGcoinRechargeIntentBuilder(Context context) {
        super(context, MineGcoinRechargeActivity_.class);
    }
}
