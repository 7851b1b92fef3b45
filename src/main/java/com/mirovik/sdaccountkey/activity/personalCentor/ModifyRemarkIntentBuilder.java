package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZModifyRemarkActivity_. */
public final class ModifyRemarkIntentBuilder extends ScreenIntentBuilder<ModifyRemarkIntentBuilder> {

    public ModifyRemarkIntentBuilder(Context context) {
        super(context, TXZModifyRemarkActivity_.class);
    }
}
