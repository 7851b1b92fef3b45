package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;
import com.mirovik.sdaccountkey.common.model.push.ConfirmContent;

/** Builds and starts the intent for OpenPushGestureConfirmLogin_. */
public final class GestureConfirmIntentBuilder extends ScreenIntentBuilder<GestureConfirmIntentBuilder> {

    public GestureConfirmIntentBuilder(Context context) {
        super(context, OpenPushGestureConfirmLogin_.class);
    }

    /** The pushed request to show and confirm. */
    public GestureConfirmIntentBuilder displayContent(ConfirmContent content) {
        return extra("confirmDisplayContent", content);
    }
}
