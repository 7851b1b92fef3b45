// Stand-in for the woa sign-in SDK (not the real library): a request to the sign-in service run off the main thread; the outcome is handed to
// done() on the main thread.
package com.quararex.woa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

abstract class WoaTask {
    private static final Handler main = new Handler(Looper.getMainLooper());
    final Context ctx;
    final Map<String, String> form = new LinkedHashMap<>();
    private final String operation;

    WoaTask(Context ctx, String operation) {
        this.ctx = ctx == null ? null : ctx.getApplicationContext();
        this.operation = operation;
    }

    public void execute() {
        new Thread(() -> {
            HttpResponse r = HttpRequester.post(operation, form);
            main.post(() -> done(r.getCode(), r.getMessage(), r));
        }, "woa-" + operation).start();
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main.post(r);
    }

    /** The service's reply: its code (0 success), message and data. */
    abstract void done(int code, String message, HttpResponse reply);
}
