/*
 * Turns the reply to a phone change request into a single onPhoneChanged call. It passes the error
 * code through and pulls the server's prompt message out on success.
 */
package com.mirovik.sdaccountkey.api.account.bind;

import android.util.Log;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class PhoneChangeResponseHandler implements JsonObjectCallback {

    final PhoneChangeRequest request;
    final PhoneChangeListener      listener;

    PhoneChangeResponseHandler(PhoneChangeRequest paramRequest, PhoneChangeListener paramListener) {
        this.request = paramRequest;
        this.listener = paramListener;
    }

    @Override
    public final void onJsonObjectResult(int errorCode, String errorMessage, JSONObject response) {
        String promptMsg = null;
        // On any non-zero code promptMsg stays null, and a missing field also gives null, so
        // listeners receive a message only for successful changes.
        if (errorCode == 0) {
            promptMsg = response.optString("promptMsg", null);
        }
        Log.d(PhoneChangeRequest.TAG, "promptMsg: " + promptMsg);

        this.listener.onPhoneChanged(errorCode, promptMsg);
    }
}
