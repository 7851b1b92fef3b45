package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZModifyNameActivity_. */
public final class ModifyNameIntentBuilder extends ScreenIntentBuilder<ModifyNameIntentBuilder> {

    public ModifyNameIntentBuilder(Context context) {
        super(context, TXZModifyNameActivity_.class);
    }
}
