package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;
import com.mirovik.sdaccountkey.common.model.push.ConfirmContent;

/** Builds and starts the intent for OpenPushSlideConfirmLogin_. */
public final class SlideConfirmIntentBuilder extends ScreenIntentBuilder<SlideConfirmIntentBuilder> {

    public SlideConfirmIntentBuilder(Context context) {
        super(context, OpenPushSlideConfirmLogin_.class);
    }

    /** The pushed request to show and confirm. */
    public SlideConfirmIntentBuilder displayContent(ConfirmContent content) {
        return extra("confirmDisplayContent", content);
    }
}
