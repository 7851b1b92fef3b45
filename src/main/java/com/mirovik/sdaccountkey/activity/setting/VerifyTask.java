package com.mirovik.sdaccountkey.activity.setting;

import android.os.AsyncTask;

/** A pending code check that the screen can stop; once stopped it does nothing. */
final class VerifyTask extends AsyncTask<Void, Void, Void> {
    private volatile boolean running = true;

    void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
