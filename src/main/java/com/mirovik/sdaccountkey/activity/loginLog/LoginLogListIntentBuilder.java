package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Context;
import android.content.Intent;

/** Builds the intent of {@link LoginLogListActivity_}. */
public final class LoginLogListIntentBuilder {

    private final Context context;
    private final Intent intent;

    public LoginLogListIntentBuilder(Context context) {
        this.context = context;
        this.intent = new Intent(context, LoginLogListActivity_.class);
    }

    public void start() {
        context.startActivity(intent);
    }
}
