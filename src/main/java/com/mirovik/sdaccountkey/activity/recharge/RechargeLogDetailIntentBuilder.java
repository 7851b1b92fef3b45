package com.mirovik.sdaccountkey.activity.recharge;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for RechargeLogDetailActivity_. */
public final class RechargeLogDetailIntentBuilder extends ScreenIntentBuilder<RechargeLogDetailIntentBuilder> {

    public RechargeLogDetailIntentBuilder(Context context) {
        super(context, RechargeLogDetailActivity_.class);
    }
}
