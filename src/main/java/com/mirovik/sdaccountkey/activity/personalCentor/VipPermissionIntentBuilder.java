package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZPersonalVipPermissionActivity_. */
public final class VipPermissionIntentBuilder extends ScreenIntentBuilder<VipPermissionIntentBuilder> {

    public VipPermissionIntentBuilder(Context context) {
        super(context, TXZPersonalVipPermissionActivity_.class);
    }
}
