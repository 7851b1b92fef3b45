package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.net.ErrorCallback;

/** The log was marked read: the rows are redrawn. */
final class LoginLogRefreshCallback implements ErrorCallback {

    final LoginLogFragment fragment;

    LoginLogRefreshCallback(LoginLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int returnCode, String returnMessage) {
        if (returnCode == 0 && fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
