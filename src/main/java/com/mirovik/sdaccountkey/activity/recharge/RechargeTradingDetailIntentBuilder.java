package com.mirovik.sdaccountkey.activity.recharge;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for RechargeTradingDetailActivity_. */
public final class RechargeTradingDetailIntentBuilder extends ScreenIntentBuilder<RechargeTradingDetailIntentBuilder> {

    public RechargeTradingDetailIntentBuilder(Context context) {
        super(context, RechargeTradingDetailActivity_.class);
    }
}
