package com.mirovik.sdaccountkey.activity.messageCenter;

import android.content.Context;

import com.mirovik.sdaccountkey.common.model.MsgItem;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for MsgDetailActivity_. */
public final class MsgDetailActivityBuilder extends ScreenIntentBuilder<MsgDetailActivityBuilder> {

    public MsgDetailActivityBuilder(Context context) {
        super(context, MsgDetailActivity_.class);
    }

    /** The message to show (read back by MsgDetailActivity_ as "data"). */
    public MsgDetailActivityBuilder data(MsgItem data) {
        return extra("data", data);
    }
}
