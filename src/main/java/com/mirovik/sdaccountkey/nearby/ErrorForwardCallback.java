/*
 * Adapts the ticket-login result for checkConnection. The login's code and message pass to the
 * ObjectCallback together with the shared AskClient.userInfo, whatever the outcome.
 */
package com.mirovik.sdaccountkey.nearby;

import com.mirovik.sdaccountkey.http.AskClient;
import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.http.ResultCallback;

final class ErrorForwardCallback implements ResultCallback {
    final LocalUserClient owner;
    final ObjectCallback callback;

    ErrorForwardCallback(LocalUserClient owner, ObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onResult(int errCode, String errMsg) {
        callback.onObjectResult(errCode, errMsg, AskClient.userInfo);
    }
}
