/*
 * Builds an explicit Intent for EmergencyHandlingActivity_ and launches it with the context from
 * the constructor; data must be called before start, or the "data" extra is absent.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Context;
import android.content.Intent;

import com.mirovik.sdaccountkey.core.model.LoginLogEntry;

public final class EmergencyHandlingIntentBuilder {
    private final Intent intent;
    private Context context;

    public EmergencyHandlingIntentBuilder(Context context) {
        this.context = context;
        intent = new Intent(context, EmergencyHandlingActivity_.class);
    }

    public final EmergencyHandlingIntentBuilder data(LoginLogEntry data) {
        intent.putExtra("data", data);
        return this;
    }

    /**
     * No intent flags are set, so the context passed in must be able to start an activity as it
     * is.
     */
    public final void start() {
        context.startActivity(intent);
    }
}
