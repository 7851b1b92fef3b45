// Stand-in for the old sign-in SDK's obfuscated classes (not the real library): its call log under its
// obfuscated name (com.quararex.woa.EventTracker): a is the automatic sign-in's event, n the API call type.
package com.quararex.a;

import com.quararex.woa.EventTracker;

public final class bs {
    public static final String a = EventTracker.AUTO_LOGIN;
    public static final String n = EventTracker.TYPE_API;

    private bs() {
    }

    public static void a(String event, String type, String[] names, Object[] values) {
        EventTracker.track(event, type, false, names, values);
    }
}
