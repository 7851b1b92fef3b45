/*
 * Receives only a return code and a message, as used when a login completes.
 */
package com.mirovik.sdaccountkey.http;

public abstract interface ResultCallback {
    public abstract void onResult(int returnCode, String returnMessage);
}
