// Stand-in for the woa sign-in SDK (not the real library): sends a statistics record to the service (off the main thread, outcome ignored).
package com.quararex.woa;

import android.content.Context;

public final class StatReporter {
    private StatReporter() {
    }

    public static void report(Context ctx, StatRecord record) {
        new Thread(() -> HttpRequester.post("stat", record.fields), "woa-stat").start();
    }
}
