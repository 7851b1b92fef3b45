/*
 * Builds an explicit Intent for MsgDetailActivity_: construct it with a Context, optionally chain
 * data(), then call start().
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.content.Context;
import android.content.Intent;

import com.mirovik.sdaccountkey.common.model.MsgItem;

public final class MsgDetailIntentBuilder {
    private Context context;
    private final Intent intent;

    public MsgDetailIntentBuilder(Context context) {
        this.context = context;
        this.intent = new Intent(context, MsgDetailActivity_.class);
    }

    public final MsgDetailIntentBuilder data(MsgItem message) {
        // The MsgItem goes in under the key "data"; a second call replaces the first.
        intent.putExtra("data", message);
        return this;
    }

    public final void start() {
        context.startActivity(intent);
    }
}
