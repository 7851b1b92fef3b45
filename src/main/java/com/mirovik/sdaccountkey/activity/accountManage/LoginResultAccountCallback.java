package com.mirovik.sdaccountkey.activity.accountManage;

/** Passes a bind step's outcome on to a log-in result callback: code, message, the account's id and name. */
final class LoginResultAccountCallback implements AccountCallback {
    final LoginResultCallback callback;

    LoginResultAccountCallback(LoginResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int returnCode, String sndaId, String displayName, String mobile, String message) {
        callback.onLoginResult(returnCode, message, sndaId, displayName);
    }
}
