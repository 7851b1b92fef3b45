package com.mirovik.sdaccountkey.activity.messageCenter;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for MsgCenterActivity_. */
public final class MsgCenterActivityBuilder extends ScreenIntentBuilder<MsgCenterActivityBuilder> {

    public MsgCenterActivityBuilder(Context context) {
        super(context, MsgCenterActivity_.class);
    }
}
