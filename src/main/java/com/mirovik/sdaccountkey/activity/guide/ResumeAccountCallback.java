package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** Coming back (e.g. from the password log-in) with an account bound, shows the accounts. */
final class ResumeAccountCallback implements ListCallback {
    final TXZNoAccountActivity activity;

    ResumeAccountCallback(TXZNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode == 0 && !list.isEmpty())
            activity.startExistAccountActivity();
    }
}
