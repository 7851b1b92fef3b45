package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Context;
import android.content.Intent;

/** Starts {@link LoginLogAttackTrackActivity_}. */
public final class LoginLogAttackTrackIntentBuilder {

    private final Context context;

    public LoginLogAttackTrackIntentBuilder(Context context) {
        this.context = context;
    }

    public void start() {
        context.startActivity(new Intent(context, LoginLogAttackTrackActivity_.class));
    }
}
