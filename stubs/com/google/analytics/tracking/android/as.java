// Stand-in for the obfuscated log class of Google Analytics v2 (com.google.analytics.tracking.android), not the
// real library: a(Throwable) writes the exception to the log, as crm/service/VipAccountApi uses it.
package com.google.analytics.tracking.android;

import android.util.Log;

public final class as {
    private as() {
    }

    public static void a(Throwable e) {
        Log.e("GAV2", "exception", e);
    }
}
