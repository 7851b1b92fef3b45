package com.mirovik.sdaccountkey.core.stat;

import android.content.Context;

import com.mirovik.sdaccountkey.AkApplication;

/** Counts a user action (an event id with its label) in the app's statistics. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void onEvent(Context context, String eventId, String label) {
        AkApplication.getEventTracker().trackEvent(eventId, label);
    }
}
