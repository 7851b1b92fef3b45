package com.mirovik.sdaccountkey.ui.login;

import android.os.AsyncTask;

/**
 * Watches the SMS inbox for the log-in code while the screen is open (up to about a minute, every 200 ms) and, once
 * one arrives, fills it in and submits it.
 */
final class SendCodeTask extends AsyncTask<Void, Void, String> {
    final TXZWoaVerifyCodeActivity activity;

    SendCodeTask(TXZWoaVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... params) {
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            String code = activity.readVerifyCodeFromSms(activity);
            if (code != null && code.length() > 0) {
                return code;
            }
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(String code) {
        if (code != null && !activity.isFinishing()) {
            activity.codeInput.setText(code);
            activity.submitCode();
        }
    }
}
