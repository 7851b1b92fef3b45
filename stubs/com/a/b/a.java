// Stand-in for the obfuscated name of AQuery's AbstractAjaxCallback, not the real library. The one call
// the app makes, the static d() in BaseHttpClient's constructor whose result is not used, is taken as
// getActiveCount() (AQuery's static no-argument calls are getActiveCount() and cancel(); cancel() would
// stop every request under way whenever a client is made).
package com.a.b;

import com.androidquery.callback.AbstractAjaxCallback;

public final class a {
    private a() {
    }

    /** getActiveCount */
    public static int d() {
        return AbstractAjaxCallback.getActiveCount();
    }
}
