package com.mirovik.sdaccountkey.base;

import android.os.AsyncTask;

/** Runs the given tasks one after another off the main thread (the Ak screens' loads). */
public class BackgroundRunner extends AsyncTask<Runnable, Void, Void> {
    @Override
    protected Void doInBackground(Runnable... tasks) {
        for (Runnable task : tasks) {
            task.run();
        }
        return null;
    }
}
