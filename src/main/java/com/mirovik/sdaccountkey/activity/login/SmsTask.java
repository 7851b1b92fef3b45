package com.mirovik.sdaccountkey.activity.login;

import android.os.AsyncTask;

/** Watches the inbox (every 2 s, for the countdown's minute) for the log-in SMS; found, its code logs in. */
final class SmsTask extends AsyncTask<Void, Void, String> {
    final TXZWoaPhoneRegisterActivity activity;
    private volatile boolean running = true;

    SmsTask(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    protected String doInBackground(Void... params) {
        for (int i = 0; i < 30 && running && !isCancelled(); i++) {
            String code = activity.readVerificationCode(activity);
            if (code != null)
                return code;
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(String code) {
        if (code != null && running) {
            activity.codeInput.setText(code);
            activity.verifyCode();
        }
    }
}
